/*
 * A value type that wraps a single token string. Equality and hashing depend only on that string,
 * so two instances with equal tokens are equal and hash alike, and toString prints the token
 * through the Play services ToStringHelper.
 */
package unnamed;

import com.google.android.gms.common.internal.Objects;

import java.util.Arrays;

public final class AuthToken {
   public final String token;

   public AuthToken(String token) {
      this.token = token;
   }

   @Override
   public final boolean equals(Object other) {
      if (!(other instanceof AuthToken)) {
         return false;
      } else {
         // Objects.equal treats two null tokens as equal, so tokenless instances compare equal.
         return Objects.equal(this.token, ((AuthToken)other).token);
      }
   }

   @Override
   public final int hashCode() {
      // The hash is taken over the same single field that equals compares, which keeps the two
      // consistent.
      return Arrays.hashCode(new Object[]{this.token});
   }

   @Override
   public final String toString() {
      Objects.ToStringHelper helper = Objects.toStringHelper(this);
      helper.add("token", this.token);
      return helper.toString();
   }
}
