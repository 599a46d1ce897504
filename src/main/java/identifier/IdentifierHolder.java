package identifier;

import openid.BankList;

/**
 * The shared OpenID service client.
 */
public final class IdentifierHolder {
    public static final BankList client = new BankList();
}
