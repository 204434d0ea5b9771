/*
 * Prints the text of the main menu and of the book, member and loan submenus; each lists numbered
 * options with 0 last and ends on an "Opción: " prompt with no newline, so the choice is typed on
 * the same line.
 */
package clases;

public class Menu {

	public static void bienvenida() {
		System.out.print("\nBIBLIOTECA\n1. Libros\n2. Socios\n3. Préstamos\n0. Salir\nOpción: ");
	}

	public static void sub_libros() {
		System.out.print("\nLIBROS\n1. Listar\n2. Nuevo\n3. Modificar\n4. Borrar\n5. Añadir ejemplar\n6. Descartar ejemplar\n"
				+ "7. Ejemplares del libro\n8. Ejemplares sin categoría\n0. Volver\nOpción: ");
	}

	public static void sub_socios() {
		System.out.print("\nSOCIOS\n1. Listar\n2. Nuevo\n3. Modificar\n4. Borrar\n5. Prestar un ejemplar\n0. Volver\nOpción: ");
	}

	public static void sub_prestamos() {
		System.out.print("\nPRÉSTAMOS\n1. Listar\n2. Nuevo\n3. Borrar\n4. Prorrogar\n5. Devolver\n0. Volver\nOpción: ");
	}
}
