package unnamed;

import com.google.gson.JsonParser;
import com.google.gson.annotations.SerializedName;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;

/**
 * Filled by Gson; any field the JSON leaves out stays null, while an empty array stays empty.
 */
public class ModpackInfo {
    @SerializedName("name")
    private String name;

    @SerializedName("author")
    private String author;

    @SerializedName("category")
    private String category;

    @SerializedName("description")
    private String description;

    @SerializedName("versions")
    private String[] versions;

    @SerializedName("image")
    private String imageUrl;

    @SerializedName("previews")
    private String[] previews;

    /**
     * One request per call, nothing cached; the body must be a JSON array, and closing the reader
     * closes the response stream too.
     */
    public static ModpackInfo[] fetchAll() throws IOException {
        DataSource source = RequestLoader.execute(RequestOptions.DEFAULT, RequestLoader.MODPACKS_ENDPOINT, null);
        try (Reader reader = new InputStreamReader(source.getInputStream(), StandardCharsets.UTF_8)) {
            return JsonUtil.fromJsonElement(JsonParser.parseReader(reader), ModpackInfo[].class);
        }
    }

    public String getName() {
        return name;
    }

    public String getAuthor() {
        return author;
    }

    public String getCategory() {
        return category;
    }

    public String getDescription() {
        return description;
    }

    /**
     * Returns the array itself, so a caller's changes show here too.
     */
    public String[] getVersions() {
        return versions;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String[] getPreviews() {
        return previews;
    }
}
