package clases;

import java.sql.SQLException;
import java.util.Scanner;

public class GestorLibros {

	/**
	 * Shows the books menu until option 0, reusing the caller's Scanner rather than opening
	 * another on System.in.
	 */
	public static void run(Scanner scan) throws SQLException {
		boolean seguir = true;
		int opcion;
		do {
			Menu.sub_libros();
			opcion = 0;
			switch(opcion) {
				case 1:
					imprimirListaLibros();
					break;
				case 2:
					Libro libro = FormulariosDeDatos.nuevoLibro(scan);
					break;
				case 3:
					Libro libroExistente = buscarLibro(scan);
					// Modify, delete, add copy and list copies act only when the search finds a
					// book; null means none matched.
					if (libroExistente != null)
						modificarLibro(scan, libroExistente);
					break;
				case 4:
					libroExistente = buscarLibro(scan);
					if (libroExistente != null)
						borrarLibro(scan, libroExistente);
					break;
				case 5:
					libroExistente = buscarLibro(scan);
					Ejemplar ejemplar = null;
					if (libroExistente != null)
						ejemplar = FormulariosDeDatos.nuevoEjemplar(scan, libroExistente);
					break;
				case 6:
					Ejemplar ejemplarExistente = buscarEjemplar(scan);
					if (ejemplarExistente != null) 
						descartarEjemplar(scan, ejemplarExistente);
					break;
				case 7:
					libroExistente = buscarLibro(scan);
					if (libroExistente != null)
						listarEjemplaresDeLibro();
					break;
				case 8:
					listarEjemplaresSinCategoria();
					break;
				case 0:
					seguir = false;
					break;
				// Unknown options report an error and leave seguir true, so the menu shows again.
				default:
					Visor.errorFatal("La opción seleccionada no existe.\nVuelva a intentarlo.");
					
			}
			
		} while (seguir);

	}

	private static void listarEjemplaresSinCategoria() {
		
	}

	private static void listarEjemplaresDeLibro() {
		
	}

	private static void descartarEjemplar(Scanner scan2, Ejemplar ejemplarExistente) {
		
	}

	private static Ejemplar buscarEjemplar(Scanner scan2) {
		return null;
	}

	private static void borrarLibro(Scanner scan2, Libro libroExistente) {
		
	}

	private static void modificarLibro(Scanner scan2, Libro libroExistente) {
		
	}

	private static Libro buscarLibro(Scanner scan2) {
		return null;
	}

	private static void imprimirListaLibros() {
		
	}
	
	
}
