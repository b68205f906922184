import java.util.Arrays;

// A 3D model: a list of vertices and the lines between them, with a
// transform that maps each vertex onto the screen.

class Model3D {
    float[] vert;   // x, y, z of each vertex
    int[] tvert;    // screen x, screen y, z of each vertex
    int nvert;
    int[] con;      // each line: first vertex in the high 16 bits, second in the low
    int ncon;
    
    // The transform: screen x = x * xfac + xoff, screen y = yoff - y * yfac:
    float xfac = 1, yfac = 1, xoff, yoff;
    
    // Add a vertex and return its index:
    int addVert(float x, float y, float z) {
        int i = nvert * 3;
        if (vert == null) vert = new float[300];
        else if (i == vert.length) vert = Arrays.copyOf(vert, i * 2);
        vert[i] = x;  vert[i + 1] = y;  vert[i + 2] = z;
        return nvert++;
    }
    
    // Add a line between vertices p1 and p2:
    void add(int p1, int p2) {
        if (con == null) con = new int[100];
        else if (ncon == con.length) con = Arrays.copyOf(con, ncon * 2);
        con[ncon++] = (p1 << 16) | p2;
    }
    
    // Map every vertex onto the screen (y grows downwards there):
    void transform() {
        if (tvert == null || tvert.length < nvert * 3) tvert = new int[nvert * 3];
        for (int i = 0; i < nvert * 3; i += 3) {
            tvert[i] = Math.round(vert[i] * xfac + xoff);
            tvert[i + 1] = Math.round(yoff - vert[i + 1] * yfac);
            tvert[i + 2] = (int) vert[i + 2];
        }
    }
}
