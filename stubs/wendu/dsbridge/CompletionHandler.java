// Stand-in for DSBridge's asynchronous reply (wendu.dsbridge.CompletionHandler): complete(value)
// sends the value back to the page's callback.
package wendu.dsbridge;

public interface CompletionHandler<T> {
    void complete(T retValue);
}
