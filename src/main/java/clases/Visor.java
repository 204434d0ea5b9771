package clases;

public class Visor {

	// Only prints the message: the menu that called it goes on.
	public static void errorFatal(String mensaje) {
		System.out.println(mensaje);
	}
}
