/* Stand-in for agile2d (not served by any registry): written from the project's calls only. */
package agile2d.opengl;

/**
 * Stand-in for the OpenGL graphics of agile2d: the project only declares a field of this type.
 */
public class AGLGraphics2D {
}
