/*
 * Entry point: it runs the main menu and closes the database once that loop returns normally.
 */
package clases;

import java.sql.SQLException;

public class Main {

	public static void main(String[] args) throws SQLException {
		GestorBiblioteca.run();
		BaseDatos.cerrar();
	}

}
