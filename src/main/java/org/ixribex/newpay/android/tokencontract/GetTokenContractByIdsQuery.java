/*
 * Sends one GraphQL query and turns its JSON answer into nested immutable objects. The four
 * variables are wrapped in GetTokenContractByIdsVariables, which keeps the defined ones in
 * valueMap and writes them through its marshaller. QUERY_DOCUMENT binds $id to the owner filter of
 * the outer list, $offset and $limit to its paging, and $where to each contract's tokens list.
 * Parsing runs DataMapper, which calls OwnerPerTokenContractMapper for each list item, which calls
 * ContractMapper, which calls TokenMapper for each token. Each response class reads and writes by
 * index into its own static fields array, so its mapper, its marshaller and that array must stay
 * in the same order.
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
 * Apollo operation of the NRC-7 GraphQL endpoint: the collections (token contracts) an owner holds
 * tokens of, one page at a time (skip/first), each with the owner's tokens of it.
 */
public final class GetTokenContractByIdsQuery implements Query<GetTokenContractByIdsQuery.Data, GetTokenContractByIdsQuery.Data, GetTokenContractByIdsQuery.GetTokenContractByIdsVariables> {
  public static final String OPERATION_ID = "def3880719471f2f21af650c01f4d6bfe46e543280b7324f4e1db5b52d082fd6";

  /**
   * Minified once at class load and returned by queryDocument(). $id only narrows the outer
   * ownerPerTokenContracts list; the tokens listed under each contract are narrowed by $where
   * alone, not by $id.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query GetTokenContractByIds($id: ID, $where: TokenEventFilter, $offset: Int, $limit: Int) {\n"
        + "  ownerPerTokenContracts(where: {owner: $id}, skip: $offset, first: $limit) {\n"
        + "    __typename\n"
        + "    id\n"
        + "    numTokens\n"
        + "    contract {\n"
        + "      __typename\n"
        + "      id\n"
        + "      name\n"
        + "      symbol\n"
        + "      numTokens\n"
        + "      tokens(where: $where) {\n"
        + "        __typename\n"
        + "        id\n"
        + "        tokenID\n"
        + "        tokenURI\n"
        + "      }\n"
        + "    }\n"
        + "  }\n"
        + "}"
  );

  /**
   * Returns the same name that the document declares after "query".
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "GetTokenContractByIds";
    }
  };

  /**
   * Built once in the constructor and returned by variables(), so every request made from this
   * query object carries the same values.
   */
  private final GetTokenContractByIdsVariables variables;

  /**
   * Every variable is optional: an absent one is left out of the request.
   */
  public GetTokenContractByIdsQuery(Input<String> id, Input<TokenEventFilter> where, Input<Integer> offset, Input<Integer> limit) {
    // These checks are on the Input wrappers, not on their values. Pass Input.absent() to leave a
    // variable out, or Input.fromNullable(null) to send an explicit null; a null wrapper throws
    // NullPointerException here.
    Utils.checkNotNull(id, "id == null");
    Utils.checkNotNull(where, "where == null");
    Utils.checkNotNull(offset, "offset == null");
    Utils.checkNotNull(limit, "limit == null");
    variables = new GetTokenContractByIdsVariables(id, where, offset, limit);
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
  public GetTokenContractByIdsVariables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    return new Data.DataMapper();
  }

  /**
   * Data serves as both the parsed type and the wrapped type, so it is passed through unchanged.
   */
  @Override
  public Data wrapData(Data data) {
    return data;
  }

  /**
   * autoPersistQueries and withQueryDocument decide whether the body asks for persisted-query
   * handling and whether it carries the full document text.
   */
  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries,
      boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // The default body requests no persisted query and includes the full document.
    return composeRequestBody(false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    // Callers that have their own adapters for the ID and BIGINT scalars must use the overload
    // that takes them.
    return composeRequestBody(ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<Data> parse(BufferedSource source,
      ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<Data> parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<Data> parse(ByteString byteString,
      ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Wraps the bytes in an okio Buffer so that the BufferedSource overload does the actual parse.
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

  /**
   * Holds the four Inputs both as typed getters and, for the defined ones, as a map from name to
   * value.
   */
  public static final class GetTokenContractByIdsVariables extends Operation.Variables {
    private final Input<String> id;

    private final Input<TokenEventFilter> where;

    private final Input<Integer> offset;

    private final Input<Integer> limit;

    /**
     * LinkedHashMap keeps the order id, where, offset, limit. It is transient, so it is left out
     * when this object is serialized with Java serialization.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    GetTokenContractByIdsVariables(Input<String> id, Input<TokenEventFilter> where, Input<Integer> offset, Input<Integer> limit) {
      this.id = id;
      // A defined variable is stored even when its value is null, so its key appears with a null
      // value; an absent one has no key at all. For example, id set to "abc", where absent, offset
      // 0 and limit 20 give a map with the keys id, offset and limit.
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
      // Read-only view over the map. The map is filled only in the constructor, so the view does
      // not change afterwards.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          if (id.defined) {
            writer.writeCustom("id", CustomType.ID, id.value != null ? id.value : null);
          }
          if (where.defined) {
            // The filter is written through TokenEventFilter's own marshaller, so its unset fields
            // are also left out inside the nested object. A filter that is defined but null is
            // passed on as a null marshaller.
            writer.writeObject("where", where.value != null ? where.value.marshaller() : null);
          }
          if (offset.defined) {
            // offset.value is an Integer and may be null when the variable was set that way.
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
     * The argument map repeats the bindings in QUERY_DOCUMENT: where.owner to variable id, skip to
     * offset, and first to limit. A change in either place needs the same change in the other. The
     * false marks the list as non-nullable.
     */
    static final ResponseField[] fields = {
      ResponseField.forList("ownerPerTokenContracts", "ownerPerTokenContracts", new UnmodifiableMapBuilder<String, Object>(3)
      .put("where", new UnmodifiableMapBuilder<String, Object>(1)
      .put("owner", new UnmodifiableMapBuilder<String, Object>(2)
      .put("kind", "Variable")
      .put("variableName", "id")
      .build())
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

    final List<OwnerPerTokenContract> ownerPerTokenContracts;

    public Data(List<OwnerPerTokenContract> ownerPerTokenContracts) {
      // A missing or null list throws here. A page with no entries is an empty list, and for that
      // list hashCode gives 1000003 ^ 1 = 1000002.
      this.ownerPerTokenContracts = Utils.checkNotNull(ownerPerTokenContracts, "ownerPerTokenContracts == null");
    }

    public List<OwnerPerTokenContract> ownerPerTokenContracts() {
      return this.ownerPerTokenContracts;
    }

    @SuppressWarnings("unchecked")
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Items are written in list order, each through its own marshaller, which goes on into
          // the contract and its tokens.
          writer.writeList(fields[0], ownerPerTokenContracts, new ResponseWriter.ListWriter<OwnerPerTokenContract>() {
            @Override
            public void write(List<? extends OwnerPerTokenContract> items, ResponseWriter.ListItemWriter listItemWriter) {
              for (OwnerPerTokenContract item : items) {
                listItemWriter.writeObject(item.marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      // Built on the first call and cached. The fields are final, so the cached string stays
      // correct, and a race between threads only builds it twice.
      if ($toString == null) {
        $toString = "Data{"
          + "ownerPerTokenContracts=" + ownerPerTokenContracts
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
        return this.ownerPerTokenContracts.equals(that.ownerPerTokenContracts);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // With a single field, the hash is 1000003 XOR the list's hash, and List.hashCode combines
      // the hashes of the items.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= ownerPerTokenContracts.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public static final class DataMapper implements ResponseFieldMapper<Data> {
      /**
       * One mapper instance is reused for every item of the list.
       */
      final OwnerPerTokenContract.OwnerPerTokenContractMapper ownerPerTokenContractFieldMapper = new OwnerPerTokenContract.OwnerPerTokenContractMapper();

      @Override
      public Data map(ResponseReader reader) {
        // Items keep the server's order; each is read as a nested object and handed to the
        // per-item mapper.
        final List<OwnerPerTokenContract> ownerPerTokenContracts = reader.readList(fields[0], new ResponseReader.ListReader<OwnerPerTokenContract>() {
          @Override
          public OwnerPerTokenContract read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<OwnerPerTokenContract>() {
              @Override
              public OwnerPerTokenContract read(ResponseReader reader) {
                return ownerPerTokenContractFieldMapper.map(reader);
              }
            });
          }
        });
        return new Data(ownerPerTokenContracts);
      }
    }
  }

  /**
   * One NRC-7 collection (token contract) the owner holds tokens of.
   */
  public static class OwnerPerTokenContract {
    /**
     * The mapper and marshaller below address these entries as fields[0] to fields[3]. Their casts
     * to CustomTypeField rely on entries 1 and 2 being created with forCustomType. numTokens is
     * the only optional field.
     */
    static final ResponseField[] fields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("numTokens", "numTokens", null, true, CustomType.BIGINT, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("contract", "contract", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String id;

    /**
     * BIGINT has no fixed Java type here. The value is whatever the scalar adapter in use
     * produced, so callers must cast it themselves.
     */
    final Object numTokens;

    final Contract contract;

    public OwnerPerTokenContract(String __typename, String id, Object numTokens, Contract contract) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
      // Not checked, which matches the optional flag in fields[2]; null means the response carried
      // no count.
      this.numTokens = numTokens;
      this.contract = Utils.checkNotNull(contract, "contract == null");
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

    public Contract contract() {
      return this.contract;
    }

    @SuppressWarnings("unchecked")
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(fields[0], __typename);
          writer.writeCustom((ResponseField.CustomTypeField) fields[1], id);
          writer.writeCustom((ResponseField.CustomTypeField) fields[2], numTokens);
          writer.writeObject(fields[3], contract != null ? contract.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "OwnerPerTokenContract{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "numTokens=" + numTokens + ", "
          + "contract=" + contract
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof OwnerPerTokenContract) {
        OwnerPerTokenContract that = (OwnerPerTokenContract) o;
        // numTokens is compared null-safely because it is the one field allowed to be null; the
        // constructor null-checked the other three.
        return this.__typename.equals(that.__typename)
         && this.id.equals(that.id)
         && ((this.numTokens == null) ? (that.numTokens == null) : this.numTokens.equals(that.numTokens))
         && this.contract.equals(that.contract);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= id.hashCode();
        h *= 1000003;
        // A null numTokens XORs in 0 instead of throwing.
        h ^= (numTokens == null) ? 0 : numTokens.hashCode();
        h *= 1000003;
        h ^= contract.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public static final class OwnerPerTokenContractMapper implements ResponseFieldMapper<OwnerPerTokenContract> {
      final Contract.ContractMapper contractFieldMapper = new Contract.ContractMapper();

      @Override
      public OwnerPerTokenContract map(ResponseReader reader) {
        final String __typename = reader.readString(fields[0]);
        final String id = reader.readCustomType((ResponseField.CustomTypeField) fields[1]);
        // The Java type of id and numTokens depends on the adapter registered for each field's
        // scalar type.
        final Object numTokens = reader.readCustomType((ResponseField.CustomTypeField) fields[2]);
        final Contract contract = reader.readObject(fields[3], new ResponseReader.ObjectReader<Contract>() {
          @Override
          public Contract read(ResponseReader reader) {
            return contractFieldMapper.map(reader);
          }
        });
        // Throws NullPointerException if the response lacked __typename, id or contract.
        return new OwnerPerTokenContract(__typename, id, numTokens, contract);
      }
    }
  }

  /**
   * The token contract, with the owner's tokens of it that the event filter lets through.
   */
  public static class Contract {
    /**
     * tokens takes its where argument from the query's where variable, so every contract on the
     * page is filtered by the same TokenEventFilter. name, symbol and numTokens are optional,
     * while the tokens list is required.
     */
    static final ResponseField[] fields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("name", "name", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("symbol", "symbol", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("numTokens", "numTokens", null, true, CustomType.BIGINT, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("tokens", "tokens", new UnmodifiableMapBuilder<String, Object>(1)
      .put("where", new UnmodifiableMapBuilder<String, Object>(2)
      .put("kind", "Variable")
      .put("variableName", "where")
      .build())
      .build(), false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String id;

    final String name;

    final String symbol;

    final Object numTokens;

    final List<Token> tokens;

    public Contract(String __typename, String id, String name, String symbol, Object numTokens, List<Token> tokens) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
      this.name = name;
      this.symbol = symbol;
      this.numTokens = numTokens;
      // Only __typename, id and tokens are checked; name, symbol and numTokens may be null, which
      // matches their optional flags.
      this.tokens = Utils.checkNotNull(tokens, "tokens == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public String id() {
      return this.id;
    }

    public String name() {
      return this.name;
    }

    public String symbol() {
      return this.symbol;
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
          writer.writeString(fields[2], name);
          writer.writeString(fields[3], symbol);
          writer.writeCustom((ResponseField.CustomTypeField) fields[4], numTokens);
          // Follows the same list pattern as the outer Data marshaller: one nested object per
          // token, in list order.
          writer.writeList(fields[5], tokens, new ResponseWriter.ListWriter<Token>() {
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
        $toString = "Contract{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "name=" + name + ", "
          + "symbol=" + symbol + ", "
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
      if (o instanceof Contract) {
        Contract that = (Contract) o;
        // The three optional fields are compared null-safely; tokens is compared element by
        // element through Token.equals.
        return this.__typename.equals(that.__typename)
         && this.id.equals(that.id)
         && ((this.name == null) ? (that.name == null) : this.name.equals(that.name))
         && ((this.symbol == null) ? (that.symbol == null) : this.symbol.equals(that.symbol))
         && ((this.numTokens == null) ? (that.numTokens == null) : this.numTokens.equals(that.numTokens))
         && this.tokens.equals(that.tokens);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= id.hashCode();
        h *= 1000003;
        h ^= (name == null) ? 0 : name.hashCode();
        h *= 1000003;
        h ^= (symbol == null) ? 0 : symbol.hashCode();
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

    public static final class ContractMapper implements ResponseFieldMapper<Contract> {
      final Token.TokenMapper tokenFieldMapper = new Token.TokenMapper();

      @Override
      public Contract map(ResponseReader reader) {
        final String __typename = reader.readString(fields[0]);
        final String id = reader.readCustomType((ResponseField.CustomTypeField) fields[1]);
        final String name = reader.readString(fields[2]);
        final String symbol = reader.readString(fields[3]);
        final Object numTokens = reader.readCustomType((ResponseField.CustomTypeField) fields[4]);
        // Each token gets a fresh reader, and all of them are handled by the single
        // tokenFieldMapper above.
        final List<Token> tokens = reader.readList(fields[5], new ResponseReader.ListReader<Token>() {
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
        return new Contract(__typename, id, name, symbol, numTokens, tokens);
      }
    }
  }

  /**
   * One token: its id in the contract and its metadata URI.
   */
  public static class Token {
    /**
     * tokenID is a required BIGINT, and tokenURI is the only optional field.
     */
    static final ResponseField[] fields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("tokenID", "tokenID", null, false, CustomType.BIGINT, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("tokenURI", "tokenURI", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String id;

    final Object tokenID;

    final String tokenURI;

    public Token(String __typename, String id, Object tokenID, String tokenURI) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
      // A token without a tokenID fails here. The exception propagates up through ContractMapper,
      // OwnerPerTokenContractMapper and DataMapper, since none of them catches it.
      this.tokenID = Utils.checkNotNull(tokenID, "tokenID == null");
      this.tokenURI = tokenURI;
    }

    public String __typename() {
      return this.__typename;
    }

    public String id() {
      return this.id;
    }

    public Object tokenID() {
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
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= id.hashCode();
        h *= 1000003;
        // tokenID cannot be null here, so it is hashed without the null check used for tokenURI.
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
        final Object tokenID = reader.readCustomType((ResponseField.CustomTypeField) fields[2]);
        // tokenURI may be null and is stored in the Token as read.
        final String tokenURI = reader.readString(fields[3]);
        return new Token(__typename, id, tokenID, tokenURI);
      }
    }
  }
}
