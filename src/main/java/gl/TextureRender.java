/*
 * Builds a GL program that samples an external texture, transforming positions by one matrix and
 * texture coordinates by another. The constructor compiles and attaches both shaders, links them,
 * looks up the attribute and uniform locations, and creates the texture that frames are bound to.
 * All of this issues GL calls, so the calling thread needs a current context. checkGlError turns a
 * pending GL error into an exception that names the operation.
 */
package gl;

import android.opengl.GLES11Ext;
import android.opengl.GLES20;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

/** Draws an external texture on a full-view quad. Build it with a current GL context. */
public final class TextureRender {
    /** x, y, z, u, v of each corner of the triangle strip. */
    public final FloatBuffer vertices = ByteBuffer.allocateDirect(80).order(ByteOrder.nativeOrder())
            .asFloatBuffer().put(new float[] {-1, -1, 0, 0, 0, 1, -1, 0, 1, 0, -1, 1, 0, 0, 1, 1, 1, 0, 1, 1});
    /**
     * Both matrices are 4 by 4 in column-major order, as GL expects; mvpMatrix places the quad and
     * textureMatrix transforms its texture coordinates.
     */
    public final float[] mvpMatrix = new float[16];
    public final float[] textureMatrix = new float[16];
    /**
     * Created in the field initialiser, so the program exists before the constructor body attaches
     * shaders to it.
     */
    public final int program = GLES20.glCreateProgram();
    public final int positionHandle;
    public final int textureHandle;
    public final int mvpMatrixHandle;
    public final int textureMatrixHandle;
    public final int textureId;

    public TextureRender() {
        // The vertex shader multiplies each position by uMVPMatrix and each texture coordinate by
        // uSTMatrix, then passes the xy of that result on to the fragment shader.
        shader(GLES20.GL_VERTEX_SHADER, "uniform mat4 uMVPMatrix;uniform mat4 uSTMatrix;attribute vec4 aPosition;"
                + "attribute vec4 aTextureCoord;varying vec2 vTextureCoord;void main(){gl_Position=uMVPMatrix*aPosition;"
                + "vTextureCoord=(uSTMatrix*aTextureCoord).xy;}");
        // The extension directive must come first and end with a newline, because GLSL directives
        // take a whole line; samplerExternalOES matches the external texture target.
        shader(GLES20.GL_FRAGMENT_SHADER, "#extension GL_OES_EGL_image_external : require\n"
                + "precision mediump float;varying vec2 vTextureCoord;uniform samplerExternalOES sTexture;"
                + "void main(){gl_FragColor=texture2D(sTexture,vTextureCoord);}");
        GLES20.glLinkProgram(program);
        checkGlError("glLinkProgram");
        // Locations are looked up by the names used in the shader sources, so renaming a variable
        // there needs the same change here; a name that is not found gives -1.
        positionHandle = GLES20.glGetAttribLocation(program, "aPosition");
        textureHandle = GLES20.glGetAttribLocation(program, "aTextureCoord");
        mvpMatrixHandle = GLES20.glGetUniformLocation(program, "uMVPMatrix");
        textureMatrixHandle = GLES20.glGetUniformLocation(program, "uSTMatrix");
        final int[] ids = new int[1];
        // Generates one texture name and binds it as an external texture, the only target a
        // samplerExternalOES can read.
        GLES20.glGenTextures(1, ids, 0);
        textureId = ids[0];
        GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, textureId);
        // Uses linear filtering for both shrinking and enlarging; external textures have no
        // mipmaps, so the min filter must not ask for them.
        GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
        checkGlError("glBindTexture");
    }

    private void shader(int type, String source) {
        final int shader = GLES20.glCreateShader(type);
        GLES20.glShaderSource(shader, source);
        GLES20.glCompileShader(shader);
        // Each shader is attached to the shared program, so both must be attached before
        // glLinkProgram runs.
        GLES20.glAttachShader(program, shader);
        checkGlError("glAttachShader");
    }

    public void checkGlError(String op) {
        // Reads one error flag per call; any others still pending surface on later checks.
        final int error = GLES20.glGetError();
        if (error != GLES20.GL_NO_ERROR) {
            throw new RuntimeException(op + ": glError " + error);
        }
    }
}
