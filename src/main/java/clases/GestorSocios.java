/*
 * Runs the member submenu with the same look-up-then-act pattern. buscarSocio turns an entered id
 * into a Socio or null, and editing, deleting and starting a loan run only on a member that was
 * found. Each change is a single parameterized statement through BaseDatos.
 */
package clases;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Scanner;

public class GestorSocios {

	public static void run(Scanner scan) throws SQLException {
		boolean seguir = true;
		int opcion;
		do {
			Menu.sub_socios();
			opcion = Integer.parseInt(scan.nextLine());
			switch(opcion) {
				case 1:
					imprimirListaSocios();
					break;
				case 2:
					Socio socio = FormulariosDeDatos.nuevoSocio(scan);
					break;
				case 3:
					Socio socioExistente = buscarSocio(scan);
					if (socioExistente != null)
						modificarSocio(scan, socioExistente);
					break;
				case 4:
					socioExistente = buscarSocio(scan);
					if (socioExistente != null)
						borrarSocio(scan, socioExistente);
					break;
				case 5:
					Prestamo prestamo = null;
					socioExistente = buscarSocio(scan);
					if (socioExistente != null)
						prestamo = FormulariosDeDatos.nuevoPrestamo(scan, socioExistente);
					break;
				case 0:
					seguir = false;
					break;
				default:
					Visor.errorFatal("La opción seleccionada no existe.\nVuelva a intentarlo.");
					
			}
			
		} while (seguir);

	}

	private static void borrarSocio(Scanner scan, Socio socioExistente) throws SQLException {
		BaseDatos.ejecutar("DELETE FROM socio WHERE id = ?", socioExistente.id);
	}

	private static void modificarSocio(Scanner scan, Socio socioExistente) throws SQLException {
		// Only nombre is rewritten; the id stays as looked up.
		BaseDatos.ejecutar("UPDATE socio SET nombre = ? WHERE id = ?", FormulariosDeDatos.pedir(scan, "Nombre"), socioExistente.id);
	}

	private static Socio buscarSocio(Scanner scan) throws SQLException {
		ResultSet fila = BaseDatos.consultar("SELECT * FROM socio WHERE id = ?", FormulariosDeDatos.pedir(scan, "Nº de socio"));
		if (fila.next())
			return new Socio(fila.getInt("id"), fila.getString("nombre"));
		// An unknown id is reported here and null is returned, so callers test for null instead of
		// handling an exception.
		Visor.errorFatal("No existe ese socio.");
		return null;
	}

	private static void imprimirListaSocios() throws SQLException {
		BaseDatos.listar("SELECT * FROM socio");
	}
	
	
}
