/*
 * Drives the book, member and loan managers with scripted keystrokes, then checks the output
 * captured from System.out and the table contents listed back through BaseDatos. Before each test
 * the shared static connection is dropped and pointed at a fresh in-memory database, so the
 * expected row ids count from 1 in every test.
 */
package clases;

import static org.junit.Assert.*;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.time.LocalDate;
import java.util.Scanner;

import org.junit.Before;
import org.junit.Test;

public class BibliotecaTest {

	ByteArrayOutputStream salida = new ByteArrayOutputStream();

	// A new in-memory database for each test, and what the menus print.
	@Before
	public void preparar() {
		// The nanoTime suffix gives each test its own database name, and INIT loads the schema
		// script on connect.
		BaseDatos.url = "jdbc:h2:mem:" + System.nanoTime() + ";INIT=RUNSCRIPT FROM 'classpath:biblioteca.sql'";
		// Clearing the connection makes the next BaseDatos call open the new URL instead of
		// reusing the old database.
		BaseDatos.conexion = null;
		System.setOut(new PrintStream(salida, true));
	}

	static Scanner teclas(String lineas) {
		// Commas stand for Enter, so an empty field between two commas is typed as an empty line.
		return new Scanner(lineas.replace(',', '\n'));
	}

	String tabla(String nombre) throws Exception {
		salida.reset();
		BaseDatos.listar("SELECT * FROM " + nombre);
		return salida.toString();
	}

	// The only test that touches GestorBiblioteca, whose Scanner reads System.in once.
	@Test
	public void menuPrincipal() throws Exception {
		System.setIn(new ByteArrayInputStream("9\n1\n9\n0\n2\n9\n0\n3\n9\n0\n0".getBytes()));
		Main.main(null);
		// Five pieces means four invalid-option messages, one for each 9 typed.
		assertEquals(5, salida.toString().split("La opción seleccionada no existe.").length);
	}

	@Test
	public void libros() throws Exception {
		GestorLibros.run(teclas("2,Dune,Herbert,Novela,2,Atlas,Anon,,2,Odisea,Homero,Poesía,3,1,Dune Mesías,Frank Herbert,Ciencia ficción,"
				+ "5,1,5,1,5,2,5,3,6,4,6,99,7,1,8,1,4,3,3,77,0"));
		String texto = salida.toString();
		assertTrue(texto.contains("No existe ese ejemplar.") && texto.contains("No existe ese libro."));
		assertTrue(texto.contains(": 1 Dune Mesías\n2 Dune Mesías\n\n") && texto.contains(": 3 Atlas\n\n"));
		assertTrue(texto.contains("ficción\n2 Atlas Anon\n3 Odisea Homero Poesía\n"));
		assertEquals("1 Dune Mesías Frank Herbert Ciencia ficción\n2 Atlas Anon\n", tabla("libro"));
		assertEquals("1 1\n2 1\n3 2\n", tabla("ejemplar"));
	}

	@Test
	public void socios() throws Exception {
		GestorLibros.run(teclas("2,Dune,Herbert,Novela,5,1,5,1,0"));
		GestorSocios.run(teclas("2,Ana,2,Luis,2,Eva,3,2,Luisa,4,1,3,99,5,2,2,5,88,1,0"));
		String texto = salida.toString();
		assertTrue(texto.contains("No existe ese socio.") && texto.contains(": 2 Luisa\n3 Eva\n\n"));
		assertEquals("2 Luisa\n3 Eva\n", tabla("socio"));
		assertEquals("1 2 2 " + LocalDate.now().plusDays(15) + " false\n", tabla("prestamo"));
	}

	@Test
	public void prestamos() throws Exception {
		GestorLibros.run(teclas("2,Dune,Herbert,Novela,5,1,5,1,5,1,5,1,0"));
		GestorSocios.run(teclas("2,Ana,5,1,3,0"));
		GestorPrestamos.run(teclas("2,1,1,s,2,n,4,1,5,2,3,3,4,99,1,0"));
		// Loan 1 is expected at today plus 30 days after option 4 on it.
		String filas = "1 1 3 " + LocalDate.now().plusDays(30) + " false\n2 1 1 " + LocalDate.now().plusDays(15) + " true\n";
		String texto = salida.toString();
		assertTrue(texto.contains("No existe ese préstamo.") && texto.contains(filas));
		assertEquals(filas, tabla("prestamo"));
	}
}
