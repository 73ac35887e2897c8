/*
 * Builds and parses one GraphQL query that fetches a wallet by owner id, with its numTokens count
 * and one page of its tokens, optionally narrowed by contract and filter. The caller builds the
 * query from the owner and four Input wrappers, and GetUserContractTokensVariables turns the
 * defined ones into both a value map and a marshaller that writes the request variables.
 * composeRequestBody passes the document, id and variables to Apollo's composer, and parse runs
 * the response through SimpleOperationResponseParser, which uses responseFieldMapper(). DataMapper
 * then reads the owner through OwnerMapper, which reads each token through TokenMapper, so the
 * nested fields arrays fix the shape and order of every read and write.
 */
package org.ixribex.newpay.android.tokencontract;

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

import org.ixribex.newpay.android.nrc7v1.type.TokenEventFilter;

import type.CustomType;

/**
 * Apollo operation of the NRC-7 GraphQL endpoint: the tokens a wallet holds in one contract, one page
 * at a time (skip/first).
 */
public final class GetUserContractTokensQuery implements Query<GetUserContractTokensQuery.Data, GetUserContractTokensQuery.Data, GetUserContractTokensQuery.GetUserContractTokensVariables> {
  /**
   * Returned unchanged by operationId(), so the request composer receives it with every request
   * body built from this query.
   */
  public static final String OPERATION_ID = "b2fd359e0bce612e02aa34e6e5a6a8cc3575300270708b2d218df7433370523c";

  /**
   * Minified once at class load. The variables are renamed at the argument site: id feeds the
   * contract argument, offset feeds skip and limit feeds first, so paging is skip/first even
   * though callers pass offset and limit.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query GetUserContractTokens($owner: ID!, $id: ID, $where: TokenEventFilter, $offset: Int, $limit: Int) {\n"
        + "  owner(id: $owner) {\n"
        + "    __typename\n"
        + "    id\n"
        + "    numTokens\n"
        + "    tokens(contract: $id, where: $where, skip: $offset, first: $limit) {\n"
        + "      __typename\n"
        + "      id\n"
        + "      tokenID\n"
        + "      tokenURI\n"
        + "    }\n"
        + "  }\n"
        + "}"
  );

  /**
   * Shared by every instance; name() returns this single object.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "GetUserContractTokens";
    }
  };

  /**
   * Built once in the constructor and never replaced, so variables() always returns the same
   * object for a given query.
   */
  private final GetUserContractTokensVariables variables;

  /**
   * The owner is required (ID!); the other variables are optional and left out when absent.
   */
  public GetUserContractTokensQuery(String owner, Input<String> id, Input<TokenEventFilter> where, Input<Integer> offset, Input<Integer> limit) {
    // The Input wrappers themselves must be non-null, even when a variable is meant to be left
    // out. An undefined Input drops the variable from the request, while a defined Input holding
    // null sends an explicit null.
    Utils.checkNotNull(owner, "owner == null");
    Utils.checkNotNull(id, "id == null");
    Utils.checkNotNull(where, "where == null");
    Utils.checkNotNull(offset, "offset == null");
    Utils.checkNotNull(limit, "limit == null");
    variables = new GetUserContractTokensVariables(owner, id, where, offset, limit);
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
  public GetUserContractTokensVariables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    // A new mapper is made on each call; it holds its own nested Owner and Token mappers.
    return new Data.DataMapper();
  }

  @Override
  public Data wrapData(Data data) {
    // Data is both the parsed and the wrapped type, so no conversion is needed.
    return data;
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries,
      boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
    // The composer reads operationId(), queryDocument(), variables() and name() from this object
    // to build the JSON body.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // Defaults to no persisted-query flag and includes the full query document.
    return composeRequestBody(false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    return composeRequestBody(ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<Data> parse(BufferedSource source,
      ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Every parse overload ends here, with ByteString input first copied into a Buffer and missing
    // adapters replaced by ScalarTypeAdapters.DEFAULT.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<Data> parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<Data> parse(ByteString byteString,
      ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // The ByteString is written into a fresh okio Buffer, so it can be read as a BufferedSource by
    // the overload above.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  public static final class GetUserContractTokensVariables extends Operation.Variables {
    private final String owner;

    private final Input<String> id;

    private final Input<TokenEventFilter> where;

    private final Input<Integer> offset;

    private final Input<Integer> limit;

    /**
     * LinkedHashMap keeps insertion order, so the map lists owner, id, where, offset and limit in
     * that order, skipping undefined ones. It is transient, so it is not part of Java
     * serialization.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    GetUserContractTokensVariables(String owner, Input<String> id, Input<TokenEventFilter> where, Input<Integer> offset, Input<Integer> limit) {
      this.owner = owner;
      this.valueMap.put("owner", owner);
      this.id = id;
      // Only a defined Input adds a key; a defined Input whose value is null still adds the key,
      // with null as its value.
      if (id.defined) {
        this.valueMap.put("id", id.value);
      }
      this.where = where;
      if (where.defined) {
        this.valueMap.put("where", where.value);
      }
      this.offset = offset;
      if (offset.defined) {
        this.valueMap.put("offset", offset.value);
      }
      this.limit = limit;
      if (limit.defined) {
        this.valueMap.put("limit", limit.value);
      }
    }

    public String owner() {
      return owner;
    }

    public Input<String> id() {
      return id;
    }

    public Input<TokenEventFilter> where() {
      return where;
    }

    public Input<Integer> offset() {
      return offset;
    }

    public Input<Integer> limit() {
      return limit;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Returns a read-only view; the backing map is filled only in the constructor.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // owner is always written, as the ID custom scalar, because the document declares it
          // ID!.
          writer.writeCustom("owner", CustomType.ID, owner);
          if (id.defined) {
            writer.writeCustom("id", CustomType.ID, id.value != null ? id.value : null);
          }
          if (where.defined) {
            // A defined filter is written through its own marshaller as a nested input object; a
            // defined null is written as a null object.
            writer.writeObject("where", where.value != null ? where.value.marshaller() : null);
          }
          if (offset.defined) {
            // offset and limit are written only when defined, and a defined null Integer goes out
            // as null.
            writer.writeInt("offset", offset.value);
          }
          if (limit.defined) {
            writer.writeInt("limit", limit.value);
          }
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * One nullable object field, owner, whose id argument is bound to the owner variable. Index 0
     * is used by both the marshaller and DataMapper.
     */
    static final ResponseField[] fields = {
      ResponseField.forObject("owner", "owner", new UnmodifiableMapBuilder<String, Object>(1)
      .put("id", new UnmodifiableMapBuilder<String, Object>(2)
      .put("kind", "Variable")
      .put("variableName", "owner")
      .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    final Owner owner;

    public Data(Owner owner) {
      this.owner = owner;
    }

    public Owner owner() {
      return this.owner;
    }

    @SuppressWarnings("unchecked")
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null owner, which the field allows, is written as null rather than through a
          // marshaller.
          writer.writeObject(fields[0], owner != null ? owner.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      // Built on the first call and cached; owner is final, so the cached text stays valid.
      if ($toString == null) {
        $toString = "Data{"
          + "owner=" + owner
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        return ((this.owner == null) ? (that.owner == null) : this.owner.equals(that.owner));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Computed once and cached. Example: with a null owner, h = 1 * 1000003 XOR 0, so the cached
      // hash is 1000003.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (owner == null) ? 0 : owner.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public static final class DataMapper implements ResponseFieldMapper<Data> {
      final Owner.OwnerMapper ownerFieldMapper = new Owner.OwnerMapper();

      @Override
      public Data map(ResponseReader reader) {
        // fields[0] names the JSON key and its arguments; the nested reader over that object is
        // handed to the shared OwnerMapper.
        final Owner owner = reader.readObject(fields[0], new ResponseReader.ObjectReader<Owner>() {
          @Override
          public Owner read(ResponseReader reader) {
            return ownerFieldMapper.map(reader);
          }
        });
        return new Data(owner);
      }
    }
  }

  /**
   * The wallet, with its tokens of one contract.
   */
  public static class Owner {
    /**
     * Order matters: the marshaller and OwnerMapper address entries by index, and the casts at
     * indices 1 and 2 rely on those entries being forCustomType fields. The false nullability
     * flags for __typename, id and tokens match the null checks in the constructor, while
     * numTokens is nullable.
     */
    static final ResponseField[] fields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("numTokens", "numTokens", null, true, CustomType.BIGINT, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("tokens", "tokens", new UnmodifiableMapBuilder<String, Object>(4)
      .put("contract", new UnmodifiableMapBuilder<String, Object>(2)
      .put("kind", "Variable")
      .put("variableName", "id")
      .build())
      .put("where", new UnmodifiableMapBuilder<String, Object>(2)
      .put("kind", "Variable")
      .put("variableName", "where")
      .build())
      .put("skip", new UnmodifiableMapBuilder<String, Object>(2)
      .put("kind", "Variable")
      .put("variableName", "offset")
      .build())
      .put("first", new UnmodifiableMapBuilder<String, Object>(2)
      .put("kind", "Variable")
      .put("variableName", "limit")
      .build())
      .build(), false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String id;

    /**
     * Typed as Object because the BIGINT scalar is kept exactly as the reader returned it, with no
     * conversion, unlike Token.tokenID.
     */
    final Object numTokens;

    final List<Token> tokens;

    public Owner(String __typename, String id, Object numTokens, List<Token> tokens) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
      this.numTokens = numTokens;
      // tokens must be non-null but may be empty when the page holds no tokens.
      this.tokens = Utils.checkNotNull(tokens, "tokens == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public String id() {
      return this.id;
    }

    public Object numTokens() {
      return this.numTokens;
    }

    public List<Token> tokens() {
      return this.tokens;
    }

    @SuppressWarnings("unchecked")
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(fields[0], __typename);
          writer.writeCustom((ResponseField.CustomTypeField) fields[1], id);
          // numTokens may be null here, since its field is declared nullable.
          writer.writeCustom((ResponseField.CustomTypeField) fields[2], numTokens);
          // Tokens are written in list order, each through its own marshaller as a nested object.
          writer.writeList(fields[3], tokens, new ResponseWriter.ListWriter<Token>() {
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
      if ($toString == null) {
        $toString = "Owner{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "numTokens=" + numTokens + ", "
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
      if (o instanceof Owner) {
        Owner that = (Owner) o;
        // __typename, id and tokens are compared directly because the constructor rejects null for
        // them; only numTokens needs the null-aware comparison.
        return this.__typename.equals(that.__typename)
         && this.id.equals(that.id)
         && ((this.numTokens == null) ? (that.numTokens == null) : this.numTokens.equals(that.numTokens))
         && this.tokens.equals(that.tokens);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Each of the four fields is folded in by multiplying by 1000003 then XORing its hash,
        // with a null numTokens contributing 0; the result is cached because all fields are final.
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= id.hashCode();
        h *= 1000003;
        h ^= (numTokens == null) ? 0 : numTokens.hashCode();
        h *= 1000003;
        h ^= tokens.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public static final class OwnerMapper implements ResponseFieldMapper<Owner> {
      /**
       * One TokenMapper is reused for every item in the tokens list.
       */
      final Token.TokenMapper tokenFieldMapper = new Token.TokenMapper();

      @Override
      public Owner map(ResponseReader reader) {
        // Fields are read in the order of the fields array, and index 3 yields the token list, one
        // object per item.
        final String __typename = reader.readString(fields[0]);
        final String id = reader.readCustomType((ResponseField.CustomTypeField) fields[1]);
        final Object numTokens = reader.readCustomType((ResponseField.CustomTypeField) fields[2]);
        final List<Token> tokens = reader.readList(fields[3], new ResponseReader.ListReader<Token>() {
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
        return new Owner(__typename, id, numTokens, tokens);
      }
    }
  }

  /**
   * One token: its id in the contract and its metadata URI.
   */
  public static class Token {
    /**
     * tokenID is a required BIGINT and tokenURI the only nullable field; index order must match
     * the marshaller and TokenMapper.
     */
    static final ResponseField[] fields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("tokenID", "tokenID", null, false, CustomType.BIGINT, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("tokenURI", "tokenURI", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String id;

    /**
     * Held as text even though its field type is BIGINT; TokenMapper converts whatever the reader
     * returns.
     */
    final String tokenID;

    final String tokenURI;

    public Token(String __typename, String id, String tokenID, String tokenURI) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
      // tokenID is required, so a null from TokenMapper is rejected here by the null check.
      this.tokenID = Utils.checkNotNull(tokenID, "tokenID == null");
      this.tokenURI = tokenURI;
    }

    public String __typename() {
      return this.__typename;
    }

    public String id() {
      return this.id;
    }

    public String tokenID() {
      return this.tokenID;
    }

    public String tokenURI() {
      return this.tokenURI;
    }

    @SuppressWarnings("unchecked")
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(fields[0], __typename);
          writer.writeCustom((ResponseField.CustomTypeField) fields[1], id);
          // The stored text is written back through the BIGINT custom field, not as a plain string
          // field.
          writer.writeCustom((ResponseField.CustomTypeField) fields[2], tokenID);
          writer.writeString(fields[3], tokenURI);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Token{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "tokenID=" + tokenID + ", "
          + "tokenURI=" + tokenURI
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
        // tokenURI is the only field compared null-aware, since the constructor lets only it be
        // null.
        return this.__typename.equals(that.__typename)
         && this.id.equals(that.id)
         && this.tokenID.equals(that.tokenID)
         && ((this.tokenURI == null) ? (that.tokenURI == null) : this.tokenURI.equals(that.tokenURI));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Same scheme as Owner.hashCode: four multiply-and-XOR rounds, with a null tokenURI
        // contributing 0, cached after the first call.
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= id.hashCode();
        h *= 1000003;
        h ^= tokenID.hashCode();
        h *= 1000003;
        h ^= (tokenURI == null) ? 0 : tokenURI.hashCode();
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
        final String id = reader.readCustomType((ResponseField.CustomTypeField) fields[1]);
        // BigInt comes as it is sent (a string or a number); the token id is kept as its text.
        final Object tokenIDValue = reader.readCustomType((ResponseField.CustomTypeField) fields[2]);
        // Example: a value read as the number 42 becomes "42", and a value read as a string keeps
        // its text. A null stays null and is then rejected by the Token constructor.
        final String tokenID = tokenIDValue != null ? tokenIDValue.toString() : null;
        final String tokenURI = reader.readString(fields[3]);
        // tokenURI may be null here, since its field is declared nullable.
        return new Token(__typename, id, tokenID, tokenURI);
      }
    }
  }
}
