/*
 * Holds a member's row id and name, which may be null.
 */
package clases;

public class Socio {

	int id;
	String nombre;

	Socio(int id, String nombre) {
		this.id = id;
		this.nombre = nombre;
	}
}
