package clases;

import java.sql.SQLException;
import java.util.Scanner;

public class GestorSocios {

	/**
	 * Members menu; repeats until option 0, reading from the shared Scanner.
	 */
	public static void run(Scanner scan) throws SQLException {
		boolean seguir = true;
		int opcion;
		do {
			Menu.sub_socios();
			opcion = 0;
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
					// prestamo stays null when no member matches, since the loan form is only
					// called with a found member.
					Prestamo prestamo = null;
					socioExistente = buscarSocio(scan);
					if (socioExistente != null)
						prestamo = FormulariosDeDatos.nuevoPrestamo(scan, socioExistente);
					break;
				case 0:
					seguir = false;
					break;
				// Invalid options leave seguir set, so the menu repeats.
				default:
					Visor.errorFatal("La opción seleccionada no existe.\nVuelva a intentarlo.");
					
			}
			
		} while (seguir);

	}

	private static void borrarSocio(Scanner scan2, Socio socioExistente) {
		
	}

	private static void modificarSocio(Scanner scan2, Socio socioExistente) {
		
	}

	private static Socio buscarSocio(Scanner scan2) {
		return null;
	}

	private static void imprimirListaSocios() {
		
	}
	
	
}
