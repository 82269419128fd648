/*
 * Shows a small Swing window whose text field starts with the file name passed to the constructor.
 * Pressing Submit prints the field's current text to standard output and ends the whole JVM with
 * status 0. The constructor builds and displays everything, so no other call is needed after
 * construction.
 */
package WebFlow.ATD;

import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextArea;
import javax.swing.JTextField;

/**
 * Frame that asks for the XML file name of the Abstract Task Descriptor.
 */

public class ATDFrame  extends JFrame
{
    private FlowLayout  layout;
    private JTextField  xmlfilename;
    private JTextArea   textarea;
    private JButton     Submit; 
    private JPanel      MainPanel;
    private JPanel      Main1Panel;
    private JPanel      XMLPanel;
    private JPanel      SubmitPanel;
    private String      XmlFileName="";
    private String      FADname="";

    public ATDFrame(String fileName) {
        super("Abstract Task Descriptor");
        XmlFileName=fileName;

        System.out.println("Entering the ATDFrame.....");
        layout = new FlowLayout();
        getContentPane().setLayout(layout);

        XMLPanel=new JPanel();
        XMLPanel.setLayout( new GridLayout(2,1) );
        XMLPanel.add(new JLabel("Please Enter the XML file Name:"));
        // The field is preloaded with the constructor argument and can be edited before Submit is
        // pressed.
        XMLPanel.add(xmlfilename=new JTextField(XmlFileName));

        SubmitPanel=new JPanel();
        SubmitPanel.setLayout( new GridLayout(1,1) );
        Submit=new JButton(" Submit ");
        Submit.addActionListener(new ActionListener(){
            public void actionPerformed( ActionEvent event )
                {
                    String command=event.getActionCommand();
                    // A JButton's action command defaults to its label, spaces included, so this
                    // text must match the label given to the button above.
                    if(command.equals(" Submit ")){
                        String valueXML=xmlfilename.getText();
                        System.out.println("The AD xml file name is: " +valueXML);
                        // This ends the whole JVM, not just this frame, so anything else running
                        // in the same process stops too.
                        System.exit(0);
                    }
                }
            }
                              );
        SubmitPanel.add(Submit);

        Main1Panel=new JPanel();
        Main1Panel.setLayout( new GridLayout(2,1) );
        Main1Panel.add(XMLPanel);
        Main1Panel.add(SubmitPanel);

        getContentPane().add(Main1Panel);
        setSize(300,200);
        // The frame is made visible only after every panel has been added, so the first layout
        // pass sees the finished component tree.
        show();
    }
}
