/*
 * Console menu loop for the library: it reads a numeric option per line and passes one shared
 * Scanner to the book, member or loan manager until 0 is entered.
 */
package clases;

import java.sql.SQLException;
import java.util.Scanner;

public class GestorBiblioteca {
	
	/**
	 * One Scanner over System.in is reused everywhere, so buffered input is never split between
	 * readers.
	 */
	static Scanner scan = new Scanner(System.in);
	
	public static void run() throws SQLException {
		int opcion = 0;
		boolean seguir = true;
		do {
			Menu.bienvenida();
			opcion = Integer.parseInt(scan.nextLine());
			switch(opcion) {
			case 1:
				GestorLibros.run(scan);
				break;
			case 2:
				GestorSocios.run(scan);
				break;
			case 3:
				GestorPrestamos.run(scan);
				break;
			case 0:
				seguir = false;
				break;
			default:
				Visor.errorFatal("La opción seleccionada no existe.\nVuelva a intentarlo.");
			}
			
		} while (seguir);
		
		
	}

}
