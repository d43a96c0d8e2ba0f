package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.Map;

public class Library {
    @SerializedName("name")
    private String name;

    @SerializedName("downloads")
    private Downloads downloads;

    // The natives' classifier for each SystemInfo.getOsFamily(), where ${arch} stands for the bitness.
    @SerializedName("natives")
    private String[] natives;

    public String getName() {
        return name;
    }

    /**
     * Throws NullPointerException when the JSON has no downloads object.
     */
    public JsonElementBase getDownloadArtifact() {
        return downloads.artifact;
    }

    public JsonElementBase getNativeArtifact() {
        // Null when the library lists no natives; a classifier name with no entry also gives null.
        if (natives == null) return null;
        ReplacementMap replacements = new ReplacementMap();
        replacements.put("${arch}", String.valueOf(SystemInfo.getBitness()));
        // For example, "natives-linux-${arch}" on a 64-bit system looks up "natives-linux-64".
        return downloads.classifiers.get(replacements.applyReplacements(natives[SystemInfo.getOsFamily()]));
    }

    private static class Downloads {
        @SerializedName("artifact")
        private JsonElementBase artifact;

        @SerializedName("classifiers")
        private Map<String, JsonElementBase> classifiers;
    }
}
