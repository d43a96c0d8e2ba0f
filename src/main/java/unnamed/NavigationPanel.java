/*
 * Builds a left-hand column of buttons, one per resource plus a settings button, and a right-hand
 * area that shows at most one page at a time. Each resource from ResourceLauncher gets a PageView
 * stored under its name. The buttons look up their page by that name and pass it to showPage,
 * which hides the previous page before showing the new one.
 */
package unnamed;

import java.awt.Container;
import java.awt.geom.Rectangle2D;
import java.util.LinkedHashMap;

import javax.swing.ScrollPaneConstants;

public class NavigationPanel extends TogglePanel {
    /**
     * The map is keyed by resource name in insertion order, so the first resource's page is shown
     * at start. When two resources share a name, only the later page stays reachable.
     */
    private final LinkedHashMap<String, TogglePanel> pages = new LinkedHashMap<>();
    private final ColorSettingsPanel settingsPage = new ColorSettingsPanel();
    private TogglePanel currentPage;

    public NavigationPanel() {
        setLayout(new RelativeBoundsLayout());
        for (ModpackInfo resource : ResourceLauncher.getResources()) {
            PageView pageView = new PageView(resource);
            // Pages fill the right 85% of the width. The left 15% is split into the list (93% of
            // the height) and the settings button (7%).
            add(pageView, new Rectangle2D.Float(0.15f, 0, 0.85f, 1));
            pages.put(resource.getName(), pageView);
            pageView.setVisible(false);
        }
        add(settingsPage, new Rectangle2D.Float(0.15f, 0, 0.85f, 1));
        settingsPage.setVisible(false);
        // This requires at least one resource; with none, next() throws NoSuchElementException.
        showPage(pages.values().iterator().next());
        add(createPageList(), new Rectangle2D.Float(0, 0, 0.15f, 0.93f));
        add(createSettingsButton(), new Rectangle2D.Float(0, 0.93f, 0.15f, 0.07f));
    }

    private void showPage(TogglePanel page) {
        if (currentPage != null) {
            currentPage.setVisible(false);
        }
        // Passing null hides the current page and leaves none shown.
        currentPage = page;
        if (page != null) {
            page.setVisible(true);
        }
    }

    private StyledButton createSettingsButton() {
        int key = StringCipher.randomKey();
        // key * 2 % key is always 0 for a nonzero key
        StyledButton button = new StyledButton(StringCipher.decode(key * 2 % key != 0
                ? KeyDecoder.valueOf("", 123) : "",
                (17 + (17 << 2) + (3 + 3)) / (5 + (5 + 5))));
        button.addActionListener(e -> {
            try {
                showPage(settingsPage);
            } catch (ActionException ex) {
            }
        });
        return button;
    }

    private Container createPageList() {
        TogglePanel container = new TogglePanel();
        container.setLayout(new VerticalStackLayout(45));
        for (ModpackInfo resource : ResourceLauncher.getResources()) {
            StyledButton pageButton = new StyledButton(resource.getName());
            pageButton.addActionListener(e -> {
                try {
                    // The page is looked up at click time, so the button shows whichever page the
                    // map holds under that name at that moment.
                    showPage(pages.get(resource.getName()));
                } catch (ActionException ex) {
                }
            });
            container.add(pageButton);
        }
        ScrollContainer scrollPane = new ScrollContainer(container) {
            @Override
            public void setBounds(int x, int y, int w, int h) {
                // keeps the content 2 pixels smaller than the scroll pane
                container.setBounds(x, y, w - 2, h - 2);
                super.setBounds(x, y, w, h);
            }
        };
        scrollPane.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
        scrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED);
        return scrollPane;
    }
}
