package unnamed;

import com.google.gson.JsonParser;
import com.google.gson.annotations.SerializedName;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;

public class VersionManifest {
    @SerializedName("mainClass")
    private String mainClass;

    @SerializedName("sha1")
    private String sha1;

    @SerializedName("assetIndex")
    private AssetIndex assetIndex;

    /**
     * Any field the JSON leaves out stays null.
     */
    @SerializedName("libraries")
    private Library[] libraries;

    public static VersionManifest readVersion(ModpackInfo info, String version) throws IOException {
        // For modpack Emberfall, version 1.2, this reads <server>/Emberfall/1.2.json; each call
        // sends a new request.
        FormattedMessage endpoint = RequestLoader.VERSION_ENDPOINT.withArguments(info.getName(), version);
        DataSource source = RequestLoader.execute(RequestOptions.DEFAULT, endpoint, null);
        try (Reader reader = new InputStreamReader(source.getInputStream(), StandardCharsets.UTF_8)) {
            return JsonUtil.fromJsonElement(JsonParser.parseReader(reader), VersionManifest.class);
        }
    }

    public String getMainClass() {
        return mainClass;
    }

    // the SHA-1 of the client jar
    public String getSha1() {
        return sha1;
    }

    public AssetIndex getAssetIndex() {
        return assetIndex;
    }

    public Library[] getLibraries() {
        return libraries;
    }

    /**
     * Also carries the fields it inherits from JsonElementBase.
     */
    public static class AssetIndex extends JsonElementBase {
        @SerializedName("id")
        private String id;

        public String getId() {
            return id;
        }
    }
}
