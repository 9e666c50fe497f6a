/**
 * Message line of the control strip. Nothing adds it to a container, so each message is written as
 * one line on standard output, the applet's console.
 */
class MessageBox
{
	void println(String message)
	{
		System.out.println(message);
	}
}
