/* Stand-in for the InfoVis toolkit (not served by any registry): written from the project's calls only. */
package infovis.tree.visualization.treemap;

/**
 * Names the slice-and-dice treemap layout.
 */
public class SliceAndDice {
	public static final SliceAndDice SLICEANDDICE = new SliceAndDice();
}
