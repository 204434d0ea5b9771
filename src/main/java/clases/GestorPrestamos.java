/*
 * Runs the loan submenu. Options 3 to 5 look up a loan by an entered id and, when one is found,
 * delete it, push its end date forward, or mark it returned. Each of these is a single BaseDatos
 * statement on that id. Listing and creation need no lookup.
 */
package clases;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Scanner;

public class GestorPrestamos {

	public static void run(Scanner scan) throws SQLException {
		boolean seguir = true;
		int opcion;
		do {
			Menu.sub_prestamos();
			opcion = Integer.parseInt(scan.nextLine());
			switch(opcion) {
				case 1:
					imprimirListaPrestamos();
					break;
				case 2:
					// Creation is handed to the form, which here returns a ListaPrestamos rather
					// than a Prestamo.
					ListaPrestamos listaPrestamos = FormulariosDeDatos.nuevoPrestamo(scan);
					break;
				case 3:
					Prestamo prestamo = buscarPrestamo(scan);
					if (prestamo != null)
						borrarPrestamo(scan, prestamo);
					break;
				case 4:
					prestamo = buscarPrestamo(scan);
					if (prestamo != null)
						prorrogarPrestamo(scan, prestamo);
					break;
				case 5:
					prestamo = buscarPrestamo(scan);
					if (prestamo != null)
						devolverPrestamo(scan, prestamo);
					break;
				case 0:
					seguir = false;
					break;
				default:
					Visor.errorFatal("La opción seleccionada no existe.\nVuelva a intentarlo.");
					
			}
			
		} while (seguir);

	}

	private static void devolverPrestamo(Scanner scan, Prestamo prestamo) throws SQLException {
		BaseDatos.ejecutar("UPDATE prestamo SET devuelto = TRUE WHERE id = ?", prestamo.id);
	}

	private static void prorrogarPrestamo(Scanner scan, Prestamo prestamo) throws SQLException {
		// The new end date is the stored fin plus 15 days, so extensions stack: a loan extended
		// twice ends 30 days after its first end date.
		BaseDatos.ejecutar("UPDATE prestamo SET fin = ? WHERE id = ?", prestamo.fin.plusDays(15), prestamo.id);
	}

	private static void borrarPrestamo(Scanner scan, Prestamo prestamo) throws SQLException {
		BaseDatos.ejecutar("DELETE FROM prestamo WHERE id = ?", prestamo.id);
	}

	private static Prestamo buscarPrestamo(Scanner scan) throws SQLException {
		ResultSet fila = BaseDatos.consultar("SELECT * FROM prestamo WHERE id = ?", FormulariosDeDatos.pedir(scan, "Nº de préstamo"));
		if (fila.next())
			return new Prestamo(fila.getInt("id"), fila.getInt("socio"), fila.getInt("ejemplar"), fila.getDate("fin").toLocalDate());
		Visor.errorFatal("No existe ese préstamo.");
		return null;
	}

	private static void imprimirListaPrestamos() throws SQLException {
		BaseDatos.listar("SELECT * FROM prestamo");
	}
}
