/*
 * Runs the book and copy submenu. On each pass it reads an option. Most actions first turn an
 * entered id into a record through a buscar method that returns null when nothing matches, so the
 * change runs only on a record that was found. Every read and write goes through BaseDatos with ?
 * placeholders filled from the given values, and every prompt uses the caller's Scanner.
 */
package clases;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Scanner;

public class GestorLibros {

	public static void run(Scanner scan) throws SQLException {
		boolean seguir = true;
		int opcion;
		do {
			Menu.sub_libros();
			// A non-numeric line makes parseInt throw NumberFormatException, which is not caught
			// here and leaves run.
			opcion = Integer.parseInt(scan.nextLine());
			switch(opcion) {
				case 1:
					imprimirListaLibros();
					break;
				case 2:
					Libro libro = FormulariosDeDatos.nuevoLibro(scan);
					break;
				case 3:
					Libro libroExistente = buscarLibro(scan);
					// buscarLibro has already reported the missing id, so a null just skips the
					// action.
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
					// A copy is only started for an existing book; an unknown book id adds
					// nothing.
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
						listarEjemplaresDeLibro(libroExistente);
					break;
				case 8:
					listarEjemplaresSinCategoria();
					break;
				case 0:
					seguir = false;
					break;
				default:
					Visor.errorFatal("La opción seleccionada no existe.\nVuelva a intentarlo.");
					
			}
			
		} while (seguir);

	}

	/**
	 * Category is read from the joined libro row, since the filter is on l.categoria rather than
	 * on ejemplar.
	 */
	private static void listarEjemplaresSinCategoria() throws SQLException {
		BaseDatos.listar("SELECT e.id, l.titulo FROM ejemplar e JOIN libro l ON l.id = e.libro WHERE l.categoria = ''");
	}

	private static void listarEjemplaresDeLibro(Libro libroExistente) throws SQLException {
		BaseDatos.listar("SELECT e.id, l.titulo FROM ejemplar e JOIN libro l ON l.id = e.libro WHERE l.id = ?", libroExistente.id);
	}

	private static void descartarEjemplar(Scanner scan, Ejemplar ejemplarExistente) throws SQLException {
		BaseDatos.ejecutar("DELETE FROM ejemplar WHERE id = ?", ejemplarExistente.id);
	}

	private static Ejemplar buscarEjemplar(Scanner scan) throws SQLException {
		// The entered number goes straight in as the id parameter, and only the first row of the
		// result is read.
		ResultSet fila = BaseDatos.consultar("SELECT * FROM ejemplar WHERE id = ?", FormulariosDeDatos.pedir(scan, "Nº de ejemplar"));
		if (fila.next())
			return new Ejemplar(fila.getInt("id"), fila.getInt("libro"));
		Visor.errorFatal("No existe ese ejemplar.");
		return null;
	}

	private static void borrarLibro(Scanner scan, Libro libroExistente) throws SQLException {
		// Only the libro row is deleted; this statement does not touch its ejemplar rows.
		BaseDatos.ejecutar("DELETE FROM libro WHERE id = ?", libroExistente.id);
	}

	private static void modificarLibro(Scanner scan, Libro libroExistente) throws SQLException {
		// Java evaluates arguments left to right, so the prompts appear as Título, Autor,
		// Categoría, and all three columns are overwritten even if unchanged.
		BaseDatos.ejecutar("UPDATE libro SET titulo = ?, autor = ?, categoria = ? WHERE id = ?", FormulariosDeDatos.pedir(scan, "Título"),
				FormulariosDeDatos.pedir(scan, "Autor"), FormulariosDeDatos.pedir(scan, "Categoría"), libroExistente.id);
	}

	private static Libro buscarLibro(Scanner scan) throws SQLException {
		ResultSet fila = BaseDatos.consultar("SELECT * FROM libro WHERE id = ?", FormulariosDeDatos.pedir(scan, "Nº de libro"));
		if (fila.next())
			return new Libro(fila.getInt("id"), fila.getString("titulo"), fila.getString("autor"), fila.getString("categoria"));
		Visor.errorFatal("No existe ese libro.");
		return null;
	}

	private static void imprimirListaLibros() throws SQLException {
		BaseDatos.listar("SELECT * FROM libro");
	}
	
	
}
