/* Stand-in for the InfoVis toolkit (not served by any registry): written from the project's calls only. */
package infovis;

/**
 * A tree; the project only names the type.
 */
public interface Tree extends Table {
}
