/*
 * An unchecked exception type that adds no members to RuntimeException.
 */
package unnamed;

public class LoadException3 extends RuntimeException { }
