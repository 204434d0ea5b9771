/*
 * Holds a loan's row id, member and copy ids, and due date.
 */
package clases;

import java.time.LocalDate;

public class Prestamo {

	int id;
	int socio, ejemplar;
	LocalDate fin;

	Prestamo(int id, int socio, int ejemplar, LocalDate fin) {
		this.id = id;
		this.socio = socio;
		this.ejemplar = ejemplar;
		this.fin = fin;
	}
}
