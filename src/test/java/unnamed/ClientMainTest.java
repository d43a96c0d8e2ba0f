package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import javax.swing.AbstractButton;
import javax.swing.SwingUtilities;

import com.google.gson.JsonParser;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import me.paolo.app.run.ClientMain;

class ClientMainTest {
    @BeforeAll
    static void start(@TempDir File temp) throws Exception {
        StubServer.start();
        StubServer.useDataFolder(temp);
        ClientMain.main(new String[0]);
    }

    @Test
    void startGivesAButtonForEachModpackTheServerLists() {
        // The buttons follow the order of the server's list.
        assertEquals(List.of("Emberfall", "Frostline"),
                pageList().stream().map(AbstractButton::getText).collect(Collectors.toList()));
    }

    @Test
    void aModpacksButtonShowsItsPageWithItsPicturesAndDetails() throws Exception {
        // Index 1 is Frostline, by the order the first test checks.
        click(pageList().get(1));
        List<PageView> shown = find(MainWindow.navigationPanel, PageView.class).stream()
                .filter(Component::isVisible).collect(Collectors.toList());
        assertEquals(1, shown.size());
        PageView page = shown.get(0);
        List<String> details = find(page, InfoLabel.class).stream().map(InfoLabel::getText).collect(Collectors.toList());
        for (String detail : List.of("Oskar Lind", "Survival", "A frozen world where every fire counts.")) {
            // endsWith lets each label put a prefix before the detail.
            assertTrue(details.stream().anyMatch(text -> text.endsWith(detail)), detail);
        }
        // three previews and the profile picture, each read from the server by a thread of its own
        long deadline = System.currentTimeMillis() + 10_000;
        while (find(page, RoundedImagePanel.class).size() < 4 && System.currentTimeMillis() < deadline) {
            Thread.sleep(50);
        }
        assertEquals(4, find(page, RoundedImagePanel.class).size());
    }

    @Test
    void aModpackWithNoVersionsYetStillGetsItsPage() throws Exception {
        ModpackInfo info = JsonUtil.fromJsonElement(
                JsonParser.parseString("{\"name\": \"Driftwood\", \"versions\": [], \"previews\": []}"), ModpackInfo.class);
        // Built on the event thread; passing means empty versions and previews do not throw.
        SwingUtilities.invokeAndWait(() -> new PageView(info));
    }

    @Test
    void theButtonUnderTheListShowsTheThemePage() throws Exception {
        // The first StyledButton straight in the navigation panel, outside the list, opens the
        // theme page.
        click((StyledButton) Arrays.stream(MainWindow.navigationPanel.getComponents())
                .filter(component -> component instanceof StyledButton).findFirst().orElseThrow());
        ColorSettingsPanel themePage = find(MainWindow.navigationPanel, ColorSettingsPanel.class).get(0);
        assertTrue(themePage.isVisible());
        assertEquals(1, find(themePage, RoundedTextField.class).size());
        assertEquals(3, find(themePage, StyledButton.class).size());
    }

    private static List<StyledButton> pageList() {
        ScrollContainer list = find(MainWindow.navigationPanel, ScrollContainer.class).get(0);
        return find((Container) list.getViewport().getView(), StyledButton.class);
    }

    private static void click(AbstractButton button) throws Exception {
        // Clicks on the event thread and waits until the handlers have finished.
        SwingUtilities.invokeAndWait(button::doClick);
    }

    /**
     * Depth first over the whole tree, each parent before its children.
     */
    private static <T> List<T> find(Container root, Class<T> type) {
        List<T> found = new ArrayList<>();
        for (Component component : root.getComponents()) {
            if (type.isInstance(component)) found.add(type.cast(component));
            if (component instanceof Container) found.addAll(find((Container) component, type));
        }
        return found;
    }
}
