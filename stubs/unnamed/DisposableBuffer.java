// Stand-in for Egloo's disposable buffer type (com.otaliastudios.opengl.types.Disposable is internal to the library).
package unnamed;

public interface DisposableBuffer {
    void dispose();
}
