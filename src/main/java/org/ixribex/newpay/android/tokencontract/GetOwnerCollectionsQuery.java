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

import type.CustomType;

/**
 * Apollo operation of the NRC-7 GraphQL endpoint: the collections (token contracts) of an owner,
 * one page at a time, without their tokens.
 */
public final class GetOwnerCollectionsQuery implements Query<GetOwnerCollectionsQuery.Data, GetOwnerCollectionsQuery.Data, GetOwnerCollectionsQuery.GetOwnerCollectionsVariables> {
  public static final String OPERATION_ID = "8b6e88538f67476798f89a54ace06babea97a2b7b83964eef7206bc943d42c70";

  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query GetOwnerCollections($owner: ID!, $offset: Int, $limit: Int) {\n"
        + "  ownerPerTokenContracts(where: {owner: $owner}, skip: $offset, first: $limit) {\n"
        + "    __typename\n"
        + "    id\n"
        + "    numTokens\n"
        + "    contract {\n"
        + "      __typename\n"
        + "      id\n"
        + "      name\n"
        + "      symbol\n"
        + "      numTokens\n"
        + "    }\n"
        + "  }\n"
        + "}"
  );

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "GetOwnerCollections";
    }
  };

  private final GetOwnerCollectionsVariables variables;

  /**
   * The owner is required (ID!); offset and limit are optional.
   */
  public GetOwnerCollectionsQuery(String owner, Input<Integer> offset, Input<Integer> limit) {
    Utils.checkNotNull(owner, "owner == null");
    Utils.checkNotNull(offset, "offset == null");
    Utils.checkNotNull(limit, "limit == null");
    variables = new GetOwnerCollectionsVariables(owner, offset, limit);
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
  public GetOwnerCollectionsVariables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    return new Data.DataMapper();
  }

  @Override
  public Data wrapData(Data data) {
    return data;
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries,
      boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    return composeRequestBody(false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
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

  public static final class GetOwnerCollectionsVariables extends Operation.Variables {
    private final String owner;

    private final Input<Integer> offset;

    private final Input<Integer> limit;

    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    GetOwnerCollectionsVariables(String owner, Input<Integer> offset, Input<Integer> limit) {
      this.owner = owner;
      this.valueMap.put("owner", owner);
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

    public Input<Integer> offset() {
      return offset;
    }

    public Input<Integer> limit() {
      return limit;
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
          writer.writeCustom("owner", CustomType.ID, owner);
          if (offset.defined) {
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
    static final ResponseField[] fields = {
      ResponseField.forList("ownerPerTokenContracts", "ownerPerTokenContracts", new UnmodifiableMapBuilder<String, Object>(3)
      .put("where", new UnmodifiableMapBuilder<String, Object>(1)
      .put("owner", new UnmodifiableMapBuilder<String, Object>(2)
      .put("kind", "Variable")
      .put("variableName", "owner")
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
      final OwnerPerTokenContract.OwnerPerTokenContractMapper ownerPerTokenContractFieldMapper = new OwnerPerTokenContract.OwnerPerTokenContractMapper();

      @Override
      public Data map(ResponseReader reader) {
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
   * One collection the owner holds tokens of, with the number it holds.
   */
  public static class OwnerPerTokenContract {
    static final ResponseField[] fields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("numTokens", "numTokens", null, true, CustomType.BIGINT, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("contract", "contract", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String id;

    final Object numTokens;

    final Contract contract;

    public OwnerPerTokenContract(String __typename, String id, Object numTokens, Contract contract) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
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
        final Object numTokens = reader.readCustomType((ResponseField.CustomTypeField) fields[2]);
        final Contract contract = reader.readObject(fields[3], new ResponseReader.ObjectReader<Contract>() {
          @Override
          public Contract read(ResponseReader reader) {
            return contractFieldMapper.map(reader);
          }
        });
        return new OwnerPerTokenContract(__typename, id, numTokens, contract);
      }
    }
  }

  /**
   * The token contract of the collection.
   */
  public static class Contract {
    static final ResponseField[] fields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("name", "name", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("symbol", "symbol", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("numTokens", "numTokens", null, true, CustomType.BIGINT, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String id;

    final String name;

    final String symbol;

    final Object numTokens;

    public Contract(String __typename, String id, String name, String symbol, Object numTokens) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
      this.name = name;
      this.symbol = symbol;
      this.numTokens = numTokens;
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
          + "numTokens=" + numTokens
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
        return this.__typename.equals(that.__typename)
         && this.id.equals(that.id)
         && ((this.name == null) ? (that.name == null) : this.name.equals(that.name))
         && ((this.symbol == null) ? (that.symbol == null) : this.symbol.equals(that.symbol))
         && ((this.numTokens == null) ? (that.numTokens == null) : this.numTokens.equals(that.numTokens));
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
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public static final class ContractMapper implements ResponseFieldMapper<Contract> {
      @Override
      public Contract map(ResponseReader reader) {
        final String __typename = reader.readString(fields[0]);
        final String id = reader.readCustomType((ResponseField.CustomTypeField) fields[1]);
        final String name = reader.readString(fields[2]);
        final String symbol = reader.readString(fields[3]);
        final Object numTokens = reader.readCustomType((ResponseField.CustomTypeField) fields[4]);
        return new Contract(__typename, id, name, symbol, numTokens);
      }
    }
  }
}
