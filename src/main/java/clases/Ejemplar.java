/*
 * Holds one copy's row id and the id of its book.
 */
package clases;

public class Ejemplar {

	int id;
	int libro;

	Ejemplar(int id, int libro) {
		this.id = id;
		this.libro = libro;
	}
}
