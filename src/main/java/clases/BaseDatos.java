package clases;

import java.sql.*;

public class BaseDatos {

	static String url = "jdbc:h2:./biblioteca;INIT=RUNSCRIPT FROM 'classpath:biblioteca.sql'";
	static Connection conexion;

	// The one connection opens on first use; values go in as parameters.
	private static PreparedStatement preparar(String sql, Object... valores) throws SQLException {
		if (conexion == null)
			conexion = DriverManager.getConnection(url);
		PreparedStatement sentencia = conexion.prepareStatement(sql, Statement.RETURN_GENERATED_KEYS);
		for (int i = 0; i < valores.length; i++)
			sentencia.setObject(i + 1, valores[i]);
		return sentencia;
	}

	// Closes the database before exec:java unloads the driver's classes.
	public static void cerrar() throws SQLException {
		if (conexion != null)
			conexion.close();
	}

	public static ResultSet consultar(String sql, Object... valores) throws SQLException {
		return preparar(sql, valores).executeQuery();
	}

	// Runs an INSERT, UPDATE or DELETE; returns the new row's id, or 0.
	public static int ejecutar(String sql, Object... valores) throws SQLException {
		PreparedStatement sentencia = preparar(sql, valores);
		sentencia.executeUpdate();
		ResultSet claves = sentencia.getGeneratedKeys();
		return claves.next() ? claves.getInt(1) : 0;
	}

	// Prints each row on one line.
	public static void listar(String sql, Object... valores) throws SQLException {
		ResultSet filas = consultar(sql, valores);
		int columnas = filas.getMetaData().getColumnCount();
		while (filas.next()) {
			String linea = "";
			for (int i = 1; i <= columnas; i++)
				linea += " " + filas.getObject(i);
			System.out.println(linea.trim());
		}
	}
}
