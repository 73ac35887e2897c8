package type;

import com.apollographql.apollo.api.ScalarType;

/**
 * The custom scalars of the GraphQL schemas the app queries, as Apollo generates them: each maps
 * a GraphQL scalar to the Java class its values are read as. ID is read as a String; BigInt and
 * BigDecimal, which the servers send as strings, are read as they come (Object).
 */
public enum CustomType implements ScalarType {
  ID {
    @Override
    public String typeName() {
      return "ID";
    }

    @Override
    public String className() {
      return "java.lang.String";
    }
  },

  BIGINT {
    @Override
    public String typeName() {
      return "BigInt";
    }

    @Override
    public String className() {
      return "java.lang.Object";
    }
  },

  BIGDECIMAL {
    @Override
    public String typeName() {
      return "BigDecimal";
    }

    @Override
    public String className() {
      return "java.lang.Object";
    }
  }
}
