/*
 * Unchecked exception that declares no members beyond those inherited from RuntimeException.
 */
package unnamed;

public class AssetLoadException extends RuntimeException
{

}
