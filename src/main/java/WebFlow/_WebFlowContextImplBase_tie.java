package WebFlow;

import org.omg.CORBA.ServerRequest;

/**
 * Delegation-based servant for WebFlowContext: every operation the interface repository lists for
 * WebFlowContext is called on the WebFlowContextOps delegate; any other raises BAD_OPERATION.
 */
public class _WebFlowContextImplBase_tie extends _WebFlowContextImplBase
{
	private WebFlowContextOps delegate_;

	public _WebFlowContextImplBase_tie(WebFlowContextOps delegate) {
		delegate_ = delegate;
	}

	public WebFlowContextOps _delegate() {
		return delegate_;
	}

	public void _delegate(WebFlowContextOps delegate) {
		delegate_ = delegate;
	}

	public void invoke(ServerRequest r) {
		_BeanContextChildImplBase_tie.dispatch(_orb(), r, delegate_, _ob_ids_[0]);
	}
}
