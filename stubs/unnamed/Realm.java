// Stand-in for the Realm database (io.realm, not served; only TransactionUtilsKt's inTransaction uses it):
// a transaction is open between beginTransaction and commitTransaction or cancelTransaction.
package unnamed;

public class Realm {
    private boolean inTransaction;

    public void beginTransaction() {
        if (inTransaction) {
            throw new IllegalStateException("The Realm is already in a write transaction");
        }
        inTransaction = true;
    }

    public void commitTransaction() {
        if (!inTransaction) {
            throw new IllegalStateException("Not in a write transaction");
        }
        inTransaction = false;
    }

    public void cancelTransaction() {
        inTransaction = false;
    }
}
