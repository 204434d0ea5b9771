package clases;

import java.util.ArrayList;

// The loans made in one go.
public class ListaPrestamos extends ArrayList<Prestamo> {
}
