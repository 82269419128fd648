package WebFlow.ATD;

/**
 * The example that opens the dialog: it shows ATDFrame with the file name given as the first
 * argument. Typing a name and pressing Submit prints "The AD xml file name is: <name>" and ends
 * the program.
 */
public class ATDExample
{
	public static void main(String[] args)
	{
		new ATDFrame(args.length > 0 ? args[0] : "");
	}
}
