/*
 * Apollo GraphQL operation that asks a market endpoint for the tokens whose id is in a given list,
 * and maps the reply into typed objects. The query is built with an Input of ids, which
 * GetTokenMarketsByIdsVariables turns into a value map and a marshaller that writes each id as the
 * ID custom scalar. A reply is parsed by SimpleOperationResponseParser through
 * responseFieldMapper(). There, DataMapper reads the tokens list and delegates each element to
 * TokenMapper, which reads six fields in the order of Token.fields. The data classes can be
 * written back through their marshallers, and they memoize toString and hashCode after the first
 * call.
 */
package org.ixribex.newpay.android.explorer;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

import type.CustomType;

/**
 * Apollo operation of the market GraphQL endpoint: the tokens of the given ids (addresses) with their
 * prices in the native coin; ids the market doesn't know are left out of the answer.
 */
public final class GetTokenMarketsByIdsQuery implements Query<GetTokenMarketsByIdsQuery.GetTokenMarketsByIdsData, GetTokenMarketsByIdsQuery.GetTokenMarketsByIdsData, GetTokenMarketsByIdsQuery.GetTokenMarketsByIdsVariables> {
  /**
   * Sent as the persisted-query id when composeRequestBody is called with autoPersistQueries true.
   * It names this query to the server without the query text.
   */
  public static final String OPERATION_ID = "22d8940cc601d6a34659c7f391f5e74a17cbfd9150ced6f8855fb510e8322f81";

  /**
   * Minified once when the class loads. newPrice is an alias, so the reply carries the derivedETH
   * value under the key newPrice. For that reason Token.fields pairs the response name newPrice
   * with the field name derivedETH.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query GetTokenMarketsByIds($ids: [ID!]) {\n"
        + "  tokens(where: {id_in: $ids}) {\n"
        + "    __typename\n"
        + "    id\n"
        + "    symbol\n"
        + "    name\n"
        + "    decimals\n"
        + "    newPrice: derivedETH\n"
        + "  }\n"
        + "}"
  );

  /**
   * Returned by name(). It matches the operation name written in QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "GetTokenMarketsByIds";
    }
  };

  private final GetTokenMarketsByIdsVariables variables;

  /**
   * The ids are optional: absent, every token of the market is asked for.
   */
  public GetTokenMarketsByIdsQuery(Input<List<String>> ids) {
    // The Input wrapper itself must not be null. Not sending ids is expressed with an undefined
    // Input, not with null.
    Utils.checkNotNull(ids, "ids == null");
    variables = new GetTokenMarketsByIdsVariables(ids);
  }

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public GetTokenMarketsByIdsVariables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<GetTokenMarketsByIdsData> responseFieldMapper() {
    return new GetTokenMarketsByIdsData.DataMapper();
  }

  @Override
  public GetTokenMarketsByIdsData wrapData(GetTokenMarketsByIdsData data) {
    return data;
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries,
      boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
    // Delegates to the library, which serializes this operation's variables and, as the flags ask,
    // the query text or the persisted-query id.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // The shorter overloads default to sending the full query text without persisting, and to the
    // default scalar adapters.
    return composeRequestBody(false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    return composeRequestBody(ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<GetTokenMarketsByIdsData> parse(BufferedSource source,
      ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<GetTokenMarketsByIdsData> parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<GetTokenMarketsByIdsData> parse(ByteString byteString,
      ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Wraps the bytes in an okio Buffer, so both ByteString overloads end in the BufferedSource
    // parser.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<GetTokenMarketsByIdsData> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  public static final class GetTokenMarketsByIdsVariables extends Operation.Variables {
    /**
     * Kept as an Input so that an undefined value (not sent at all) differs from a defined null
     * (sent as an explicit null).
     */
    private final Input<List<String>> ids;

    /**
     * Holds only defined variables. Transient, so it is left out when the variables object is
     * serialized.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    GetTokenMarketsByIdsVariables(Input<List<String>> ids) {
      this.ids = ids;
      // For example, a defined list ["a", "b"] gives the map {ids=[a, b]}. An undefined Input
      // leaves the map empty, so valueMap() reports no ids key.
      if (ids.defined) {
        this.valueMap.put("ids", ids.value);
      }
    }

    public Input<List<String>> ids() {
      return ids;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Read-only view: callers cannot add or remove variables through it.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          if (ids.defined) {
            // A defined null list is written as an explicit null. A non-null list is written item
            // by item, and an undefined Input writes nothing.
            writer.writeList("ids", ids.value != null ? new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              for (String $item : ids.value) {
                // Each id passes through the ID custom-type adapter of the scalar adapters in use,
                // rather than being written as a plain string.
                listItemWriter.writeCustom(CustomType.ID, $item);
              }
            }
          } : null);
          }
        }
      };
    }
  }

  public static class GetTokenMarketsByIdsData implements Operation.Data {
    /**
     * Describes the single tokens field. Its where argument refers to the ids variable by name,
     * and false marks the field as non-optional in the reply.
     */
    static final ResponseField[] fields = {
      ResponseField.forList("tokens", "tokens", new UnmodifiableMapBuilder<String, Object>(1)
      .put("where", new UnmodifiableMapBuilder<String, Object>(1)
      .put("id_in", new UnmodifiableMapBuilder<String, Object>(2)
      .put("kind", "Variable")
      .put("variableName", "ids")
      .build())
      .build())
      .build(), false, Collections.<ResponseField.Condition>emptyList())
    };

    final List<Token> tokens;

    public GetTokenMarketsByIdsData(List<Token> tokens) {
      // Null is rejected because the field is non-optional. An empty list is accepted.
      this.tokens = Utils.checkNotNull(tokens, "tokens == null");
    }

    public List<Token> tokens() {
      return this.tokens;
    }

    @SuppressWarnings("unchecked")
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes in the same shape DataMapper reads, with each token written through its own
          // marshaller.
          writer.writeList(fields[0], tokens, new ResponseWriter.ListWriter<Token>() {
            @Override
            public void write(List<? extends Token> items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Token item : items) {
                listItemWriter.writeObject(item.marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      // Built on the first call and returned as is afterwards. Two threads that race here both
      // compute the same text.
      if ($toString == null) {
        $toString = "Data{"
          + "tokens=" + tokens
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof GetTokenMarketsByIdsData) {
        GetTokenMarketsByIdsData that = (GetTokenMarketsByIdsData) o;
        // Compares only the tokens list, using list equality, so element order matters.
        return this.tokens.equals(that.tokens);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // A separate flag, not a zero value, marks the hash as computed, because the hash itself can
      // be 0.
      if (!$hashCodeMemoized) {
        int h = 1;
        // With one field: h = 1 * 1000003 = 1000003, then XOR with tokens.hashCode(). An empty
        // list hashes to 1, giving 1000002.
        h *= 1000003;
        h ^= tokens.hashCode();
        $hashCode = h;
        // Set after $hashCode. Both fields are volatile, so a thread that sees the flag as true
        // also sees the stored hash.
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public static final class DataMapper implements ResponseFieldMapper<GetTokenMarketsByIdsData> {
      /**
       * A single TokenMapper is reused for every list element. It has no fields, so sharing it
       * carries no state between elements.
       */
      final Token.TokenMapper tokenFieldMapper = new Token.TokenMapper();

      @Override
      public GetTokenMarketsByIdsData map(ResponseReader reader) {
        // readList returns the parsed list. Each element is read as an object with the shared
        // TokenMapper.
        final List<Token> tokens = reader.readList(fields[0], new ResponseReader.ListReader<Token>() {
          @Override
          public Token read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Token>() {
              @Override
              public Token read(ResponseReader reader) {
                return tokenFieldMapper.map(reader);
              }
            });
          }
        });
        return new GetTokenMarketsByIdsData(tokens);
      }
    }
  }

  /**
   * A token of the market, with its price in the native coin (derivedETH, under the alias newPrice).
   */
  public static class Token {
    /**
     * Order matters: TokenMapper and the marshaller index this array by position, from 0
     * (__typename) to 5 (price). Only __typename and id are non-optional. The id, decimals and
     * price go through custom-scalar adapters.
     */
    static final ResponseField[] fields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("symbol", "symbol", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("name", "name", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("decimals", "decimals", null, true, CustomType.BIGINT, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("newPrice", "derivedETH", null, true, CustomType.BIGDECIMAL, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String id;

    final String symbol;

    final String name;

    /**
     * Typed as Object because the BIGINT and BIGDECIMAL values come back as whatever Java type the
     * registered adapters produce.
     */
    final Object decimals;

    final Object newPrice;

    public Token(String __typename, String id, String symbol, String name, Object decimals, Object newPrice) {
      // __typename and id are required. The other four fields may be null when the reply omits
      // them.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
      this.symbol = symbol;
      this.name = name;
      this.decimals = decimals;
      this.newPrice = newPrice;
    }

    public String __typename() {
      return this.__typename;
    }

    public String id() {
      return this.id;
    }

    public String symbol() {
      return this.symbol;
    }

    public String name() {
      return this.name;
    }

    public Object decimals() {
      return this.decimals;
    }

    public Object newPrice() {
      return this.newPrice;
    }

    /**
     * Writes the six fields in the same order and through the same field descriptions that
     * TokenMapper reads.
     */
    @SuppressWarnings("unchecked")
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(fields[0], __typename);
          writer.writeCustom((ResponseField.CustomTypeField) fields[1], id);
          writer.writeString(fields[2], symbol);
          writer.writeString(fields[3], name);
          writer.writeCustom((ResponseField.CustomTypeField) fields[4], decimals);
          writer.writeCustom((ResponseField.CustomTypeField) fields[5], newPrice);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Token{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "symbol=" + symbol + ", "
          + "name=" + name + ", "
          + "decimals=" + decimals + ", "
          + "newPrice=" + newPrice
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Token) {
        Token that = (Token) o;
        // Two tokens are equal only if all six fields match. The four nullable fields are compared
        // null-safely.
        return this.__typename.equals(that.__typename)
         && this.id.equals(that.id)
         && ((this.symbol == null) ? (that.symbol == null) : this.symbol.equals(that.symbol))
         && ((this.name == null) ? (that.name == null) : this.name.equals(that.name))
         && ((this.decimals == null) ? (that.decimals == null) : this.decimals.equals(that.decimals))
         && ((this.newPrice == null) ? (that.newPrice == null) : this.newPrice.equals(that.newPrice));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        // Each step multiplies by 1000003 and then XORs in the next field's hash. A null field
        // contributes 0, so a missing symbol and a symbol hashing to 0 land on the same result.
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= id.hashCode();
        h *= 1000003;
        h ^= (symbol == null) ? 0 : symbol.hashCode();
        h *= 1000003;
        h ^= (name == null) ? 0 : name.hashCode();
        h *= 1000003;
        h ^= (decimals == null) ? 0 : decimals.hashCode();
        h *= 1000003;
        h ^= (newPrice == null) ? 0 : newPrice.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public static final class TokenMapper implements ResponseFieldMapper<Token> {
      @Override
      public Token map(ResponseReader reader) {
        final String __typename = reader.readString(fields[0]);
        // The id is read through the ID custom-type adapter but assigned to a String. An adapter
        // that returns another type fails here with a ClassCastException.
        final String id = reader.readCustomType((ResponseField.CustomTypeField) fields[1]);
        final String symbol = reader.readString(fields[2]);
        final String name = reader.readString(fields[3]);
        final Object decimals = reader.readCustomType((ResponseField.CustomTypeField) fields[4]);
        final Object newPrice = reader.readCustomType((ResponseField.CustomTypeField) fields[5]);
        // The constructor throws a NullPointerException if the reply lacked __typename or id.
        return new Token(__typename, id, symbol, name, decimals, newPrice);
      }
    }
  }
}
