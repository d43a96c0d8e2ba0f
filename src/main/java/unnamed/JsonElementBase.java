/*
 * Holds one JSON entry's path, sha1 and url, which Gson fills through the serialized names and
 * getters read back. A key absent from the JSON leaves its field null.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class JsonElementBase
{
	@SerializedName("path")
	private String path;
	
	@SerializedName("sha1")
	private String sha1;
	
	@SerializedName("url")
	private String url;

	/*
		getters
	 */
	
	public String getPath()
	{
		return path;
	}
	
	public String getSha1()
	{
		return sha1;
	}
	
	public String getUrl()
	{
		return url;
	}
}
