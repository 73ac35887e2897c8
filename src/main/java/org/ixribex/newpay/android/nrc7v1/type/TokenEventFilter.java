/*
 * Carries three optional filter values that a Builder collects and the marshaller writes into a
 * GraphQL request. Each value sits in an Input whose defined flag separates "never set", which
 * marshal skips, from "set", which is written even when the value is null. owner and contract go
 * out as ID custom scalars, evt as a plain boolean.
 */
package org.ixribex.newpay.android.nrc7v1.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;

import java.io.IOException;

import type.CustomType;

/**
 * Input type TokenEventFilter of the NRC-7 schema: narrows tokens to an owner and/or a contract,
 * and evt asks for the tokens' event logs too. Fields never set are left out of the request.
 */
public final class TokenEventFilter implements InputType {
  private final Input<String> owner;

  private final Input<String> contract;

  private final Input<Boolean> evt;

  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  /**
   * Package-private, so outside code gets instances only through builder().
   */
  TokenEventFilter(Input<String> owner, Input<String> contract, Input<Boolean> evt) {
    this.owner = owner;
    this.contract = contract;
    this.evt = evt;
  }

  /**
   * Returns null both when owner was never set and when it was set to null; only the Input's
   * defined flag, which marshal reads, tells the two apart.
   */
  public String owner() {
    return this.owner.value;
  }

  public String contract() {
    return this.contract.value;
  }

  public Boolean evt() {
    return this.evt.value;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        if (owner.defined) {
          // A defined owner reaches the writer even when its value is null, while an absent one
          // produces no entry at all.
          writer.writeCustom("owner", CustomType.ID, owner.value != null ? owner.value : null);
        }
        if (contract.defined) {
          writer.writeCustom("contract", CustomType.ID, contract.value != null ? contract.value : null);
        }
        if (evt.defined) {
          writer.writeBoolean("evt", evt.value);
        }
      }
    };
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof TokenEventFilter) {
      TokenEventFilter that = (TokenEventFilter) o;
      return this.owner.equals(that.owner)
       && this.contract.equals(that.contract)
       && this.evt.equals(that.evt);
    }
    return false;
  }

  @Override
  public int hashCode() {
    // All three fields are final, so the hash is computed on the first call and then reused. The
    // first step leaves h at 1 * 1000003 = 1000003 before owner's hash is mixed in, and overflow
    // in later steps wraps.
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= owner.hashCode();
      h *= 1000003;
      h ^= contract.hashCode();
      h *= 1000003;
      h ^= evt.hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  public static final class Builder {
    private Input<String> owner = Input.absent();

    private Input<String> contract = Input.absent();

    private Input<Boolean> evt = Input.absent();

    Builder() {
    }

    public Builder owner(String owner) {
      // fromNullable marks the field defined even for null, so owner(null) sends an explicit null;
      // ownerInput(Input.absent()) drops it again.
      this.owner = Input.fromNullable(owner);
      return this;
    }

    public Builder contract(String contract) {
      this.contract = Input.fromNullable(contract);
      return this;
    }

    public Builder evt(Boolean evt) {
      this.evt = Input.fromNullable(evt);
      return this;
    }

    public Builder ownerInput(Input<String> owner) {
      this.owner = owner;
      return this;
    }

    public Builder contractInput(Input<String> contract) {
      this.contract = contract;
      return this;
    }

    public Builder evtInput(Input<Boolean> evt) {
      this.evt = evt;
      return this;
    }

    public TokenEventFilter build() {
      return new TokenEventFilter(owner, contract, evt);
    }
  }
}
