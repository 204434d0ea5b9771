/*
 * Holds a book's row id with its title, author and category.
 */
package clases;

public class Libro {

	int id;
	String titulo, autor, categoria;

	Libro(int id, String titulo, String autor, String categoria) {
		this.id = id;
		this.titulo = titulo;
		this.autor = autor;
		this.categoria = categoria;
	}
}
