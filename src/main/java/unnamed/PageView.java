/*
 * Lays out one modpack's page with both parts at full height: an image grid fills the left 65% of
 * the width and a side pane the remaining 35%.
 */
package unnamed;

import java.awt.geom.Rectangle2D;

public class PageView extends TogglePanel
{
	public PageView(final ModpackInfo modpackInfo)
	{
		/*
			Create layout.
		 */

		this.setLayout(new RelativeBoundsLayout());

		/*
			Add components.
		 */

		this.add(new ImageGridPanel(modpackInfo), new Rectangle2D.Float(0.0F, 0.0F, 0.65F, 1.0F));
		
		this.add(new SidePane(modpackInfo), new Rectangle2D.Float(0.65F, 0.0F, 0.35F, 1.0F));
	}
}
