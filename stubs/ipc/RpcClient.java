// Stand-in for GMS's Rpc client (not served here): send.
package ipc;

public interface RpcClient {
    app.tasks.AsyncResult send(android.os.Bundle extras);
}
