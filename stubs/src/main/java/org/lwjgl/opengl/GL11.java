// Stand-in for LWJGL; not the real class.
package org.lwjgl.opengl;

/**
 * Every method is empty here, unlike LWJGL's, which call OpenGL.
 */
public class GL11 {
    public static final int GL_LIGHTING = 2896;

    public static void glEnable(int cap) {
    }

    public static void glDisable(int cap) {
    }

    public static void glPushMatrix() {
    }

    public static void glPopMatrix() {
    }

    public static void glColor4f(float red, float green, float blue, float alpha) {
    }

    public static void glTranslatef(float x, float y, float z) {
    }

    public static void glRotatef(float angle, float x, float y, float z) {
    }

    public static void glScalef(float x, float y, float z) {
    }
}
