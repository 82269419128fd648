package WebFlow.event;

/**
 * Raised to a remote caller when a change is refused: a vetoable change listener's veto, or a
 * child that does not accept a new bean context (setBeanContext, createRemoteContext,
 * addNewContext). It carries no members: the exception's type is the whole message.
 */
public final class PropertyVetoException extends org.omg.CORBA.UserException
{
}
