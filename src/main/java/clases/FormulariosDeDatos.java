/*
 * Reads form fields from a Scanner, one line each, inserts the matching row through
 * BaseDatos.ejecutar and wraps the returned generated id in a new model object. The loan form for
 * one member repeats the single-copy form until the answer is anything but "s", gathering the
 * loans in a ListaPrestamos.
 */
package clases;

import java.sql.SQLException;
import java.time.LocalDate;
import java.util.Scanner;

public class FormulariosDeDatos {

	/**
	 * Prompts on the same line and returns the whole typed line, which may be empty.
	 */
	static String pedir(Scanner scan, String campo) {
		System.out.print(campo + ": ");
		return scan.nextLine();
	}

	public static Libro nuevoLibro(Scanner scan) throws SQLException {
		String titulo = pedir(scan, "Título");
		String autor = pedir(scan, "Autor");
		String categoria = pedir(scan, "Categoría");
		int id = BaseDatos.ejecutar("INSERT INTO libro (titulo, autor, categoria) VALUES (?, ?, ?)", titulo, autor, categoria);
		return new Libro(id, titulo, autor, categoria);
	}

	public static Ejemplar nuevoEjemplar(Scanner scan, Libro libro) throws SQLException {
		return new Ejemplar(BaseDatos.ejecutar("INSERT INTO ejemplar (libro) VALUES (?)", libro.id), libro.id);
	}

	public static Socio nuevoSocio(Scanner scan) throws SQLException {
		String nombre = pedir(scan, "Nombre");
		return new Socio(BaseDatos.ejecutar("INSERT INTO socio (nombre) VALUES (?)", nombre), nombre);
	}

	public static Prestamo nuevoPrestamo(Scanner scan, Socio socio) throws SQLException {
		int ejemplar = Integer.parseInt(pedir(scan, "Nº de ejemplar"));
		// The due date is today plus 15 days and is stored both in the row and in the returned
		// object.
		LocalDate fin = LocalDate.now().plusDays(15);
		int id = BaseDatos.ejecutar("INSERT INTO prestamo (socio, ejemplar, fin) VALUES (?, ?, ?)", socio.id, ejemplar, fin);
		return new Prestamo(id, socio.id, ejemplar, fin);
	}

	public static ListaPrestamos nuevoPrestamo(Scanner scan) throws SQLException {
		Socio socio = new Socio(Integer.parseInt(pedir(scan, "Nº de socio")), null);
		ListaPrestamos lista = new ListaPrestamos();
		do
			lista.add(nuevoPrestamo(scan, socio));
		while (pedir(scan, "¿Otro ejemplar? (s/n)").equals("s"));
		return lista;
	}
}
