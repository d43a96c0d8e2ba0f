package unnamed;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.awt.Color;
import java.io.IOException;

public class JsonUtil {
    // A Color goes to JSON as its ARGB value: on Java 17 Gson may not reach into java.awt's fields.
    private static final Gson GSON = new GsonBuilder()
            .registerTypeAdapter(Color.class, new TypeAdapter<Color>() {
                @Override
                public void write(JsonWriter out, Color color) throws IOException {
                    out.value(color.getRGB());
                }

                @Override
                public Color read(JsonReader in) throws IOException {
                    // true keeps the alpha byte, so 0x80FF0000 written by write reads back as
                    // half-transparent red, not opaque.
                    return new Color(in.nextInt(), true);
                }
            })
            .create();

    public static JsonElement toJsonElement(Object object) {
        return GSON.toJsonTree(object);
    }

    public static <T> T fromJsonElement(JsonElement element, Class<T> type) {
        return GSON.fromJson(element, type);
    }
}
