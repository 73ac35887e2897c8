/*
 * Fixed set of naming policy choices, from none to lower case with underscores.
 */
package naming;

public enum NamingPolicy {NO_POLICY, IDENTITY, CAMEL_CASE, PASCAL_CASE, LOWER_CASE_WITH_UNDERSCORES}
