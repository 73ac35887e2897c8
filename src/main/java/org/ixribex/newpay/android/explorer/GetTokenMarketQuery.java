/*
 * Apollo GraphQL query that fetches one token by id and returns its derivedETH value under the
 * alias newPrice. A caller builds it from an id, directly or via Builder. Apollo serializes the id
 * through GetTokenMarketVariables and composeRequestBody, and TokenMarketData.DataMapper reads the
 * reply, delegating the nested object to Token.TokenMapper. The marshallers write parsed objects
 * back out using the same ResponseField tables. Both data classes cache toString and hashCode
 * after their first call.
 */
package org.ixribex.newpay.android.explorer;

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
import java.util.Map;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

import type.CustomType;

public final class GetTokenMarketQuery implements Query<GetTokenMarketQuery.TokenMarketData, GetTokenMarketQuery.TokenMarketData, GetTokenMarketQuery.GetTokenMarketVariables> {
  /**
   * Fixed identifier returned by operationId(). Apollo can send it to refer to this query instead
   * of the full document text.
   */
  public static final String OPERATION_ID = "265b6c206ccf8f8d81914cf7af1b2283b9daddfc66f1dc94b8f970d390605774";

  /**
   * The alias makes the server return derivedETH under the key newPrice, which is why Token's
   * fields[1] has response name newPrice. minify strips the whitespace from the text.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query GetTokenMarket($id:ID!) {\n"
        + "  token(id: $id) {\n"
        + "    __typename\n"
        + "    newPrice: derivedETH\n"
        + "  }\n"
        + "}"
  );

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "GetTokenMarket";
    }
  };

  /**
   * Set once in the constructor and never replaced, so every request body built from this query
   * carries the same id.
   */
  private final GetTokenMarketVariables variables;

  /**
   * A null id throws a NullPointerException with the message id == null here, before any variables
   * are created.
   */
  public GetTokenMarketQuery(String id) {
    Utils.checkNotNull(id, "id == null");
    variables = new GetTokenMarketVariables(id);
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
  public GetTokenMarketVariables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<TokenMarketData> responseFieldMapper() {
    return new TokenMarketData.DataMapper();
  }

  @Override
  public TokenMarketData wrapData(TokenMarketData data) {
    return data;
  }

  /**
   * The shorter overloads all end here; the library composes the JSON body from the document,
   * variables and the two flags.
   */
  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries,
      boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // Defaults to sending the full query text without automatic persisted queries.
    return composeRequestBody(false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    return composeRequestBody(ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Every parse overload funnels here, with ScalarTypeAdapters.DEFAULT filled in when none is
   * given. The parser maps the reply into TokenMarketData using responseFieldMapper().
   */
  @Override
  public Response<TokenMarketData> parse(BufferedSource source,
      ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<TokenMarketData> parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<TokenMarketData> parse(ByteString byteString,
      ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Copies the bytes into an okio Buffer so the ByteString forms reuse the BufferedSource path.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<TokenMarketData> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Mutable holder for id. build() checks that it was set, so calling build() without id() throws
   * instead of producing a query.
   */
  public static final class Builder {
    private String id;

    Builder() {
    }

    public Builder id(String id) {
      this.id = id;
      return this;
    }

    public GetTokenMarketQuery build() {
      Utils.checkNotNull(id, "id == null");
      return new GetTokenMarketQuery(id);
    }
  }

  public static final class GetTokenMarketVariables extends Operation.Variables {
    private final String id;

    /**
     * Insertion-ordered map exposed read-only through valueMap().
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    GetTokenMarketVariables(String id) {
      this.id = id;
      this.valueMap.put("id", id);
    }

    public String id() {
      return id;
    }

    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Writes id as the GraphQL ID scalar, so the scalar adapters decide its JSON form.
          writer.writeCustom("id", CustomType.ID, id);
        }
      };
    }
  }

  public static class TokenMarketData implements Operation.Data {
    /**
     * Single token field. Its id argument is bound to the $id variable, and the true flag marks
     * the object nullable, so token() is null when the server returns null.
     */
    static final ResponseField[] fields = {
      ResponseField.forObject("token", "token", new UnmodifiableMapBuilder<String, Object>(1)
      .put("id", new UnmodifiableMapBuilder<String, Object>(2)
      .put("kind", "Variable")
      .put("variableName", "id")
      .build())
      .build(),
      true, Collections.<ResponseField.Condition>emptyList())
    };

    final Token token;

    public TokenMarketData(Token token) {
      this.token = token;
    }

    public Token token() {
      return this.token;
    }

    @Override
    @SuppressWarnings("unchecked")
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null token passes a null marshaller, so the field is written as null without calling
          // token.marshaller().
          writer.writeObject(fields[0], token != null ? token.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      // Built lazily and cached in a volatile field. A race at worst builds the same string twice,
      // because token is final.
      if ($toString == null) {
        $toString = "Data{"
          + "token=" + token
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof TokenMarketData) {
        TokenMarketData that = (TokenMarketData) o;
        return ((this.token == null) ? (that.token == null) : this.token.equals(that.token));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // With a null token the cached hash is 1 * 1000003 ^ 0 = 1000003; otherwise it is 1000003
      // XOR the token's hash.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (token == null) ? 0 : token.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public static final class DataMapper implements ResponseFieldMapper<TokenMarketData> {
      final Token.TokenMapper tokenFieldMapper = new Token.TokenMapper();

      @Override
      public TokenMarketData map(ResponseReader reader) {
        // Reads the object described by fields[0]; the nested ObjectReader hands its sub-reader to
        // the reused TokenMapper.
        final Token token = reader.readObject(fields[0], new ResponseReader.ObjectReader<Token>() {
          @Override
          public Token read(ResponseReader reader) {
            return tokenFieldMapper.map(reader);
          }
        });
        return new TokenMarketData(token);
      }
    }
  }

  public static class Token {
    /**
     * Position matters, because the marshaller and TokenMapper index this array. [0] is the
     * required __typename; [1] is newPrice, read from derivedETH as the BIGDECIMAL custom scalar
     * and allowed to be null.
     */
    static final ResponseField[] fields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("newPrice", "derivedETH", null, true, CustomType.BIGDECIMAL, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    /**
     * Typed as Object because its value comes through whatever adapter handles the BIGDECIMAL
     * custom type.
     */
    final Object newPrice;

    public Token(String __typename, Object newPrice) {
      // A reply without __typename throws a NullPointerException here; newPrice is stored without
      // a check.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.newPrice = newPrice;
    }

    public String __typename() {
      return this.__typename;
    }

    public Object newPrice() {
      return this.newPrice;
    }

    @SuppressWarnings("unchecked")
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(fields[0], __typename);
          writer.writeCustom((ResponseField.CustomTypeField) fields[1], newPrice);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Token{"
          + "__typename=" + __typename + ", "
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
        // __typename needs no null check because the constructor rejects null; newPrice is
        // compared null-safely.
        return this.__typename.equals(that.__typename)
         && ((this.newPrice == null) ? (that.newPrice == null) : this.newPrice.equals(that.newPrice));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // For each field in order, multiply by 1000003, then XOR in that field's hash (0 for a null
      // newPrice). int overflow wraps, and the result is cached after the first call.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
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
        // Reads the fields in their declared order, and readCustomType converts derivedETH through
        // the adapter for BIGDECIMAL.
        final String __typename = reader.readString(fields[0]);
        final Object newPrice = reader.readCustomType((ResponseField.CustomTypeField) fields[1]);
        return new Token(__typename, newPrice);
      }
    }
  }
}
