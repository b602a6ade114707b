/*
 * Builds a three-tab Swing panel of FFT settings and keeps it in step with a property model
 * addressed by string keys such as "ARCH", "NPS" and "MPR". Setup needs setSharedObjects, then
 * setWizardPrivates, then initialize, because jbInit reads a property through OBJBASE and onUpdate
 * reads every value through WIZARD_PRIVATES. Control events reach actionPerformed or the slider
 * listener, and each writes one property. Model changes come back through modelUpdated, where
 * onUpdate re-selects, enables and repopulates controls and updateResourceTable refills the
 * estimate table. onCancel and onFinish each copy the whole control state into the model.
 */
package altera.ipbu.fft;

import altera.ipbu.flowbase.DATABASE;
import altera.ipbu.flowbase.SharedAccessInterface;
import altera.ipbu.flowbase.SharedObjectsInterface;
import altera.ipbu.flowbase.controls.WCheckBox;
import altera.ipbu.flowbase.controls.WLabel;
import altera.ipbu.flowbase.controls.WPanel;
import altera.ipbu.flowbase.controls.WRadioButton;
import altera.ipbu.flowbase.controls.WizardPanelInterface;
import altera.ipbu.flowbase.netlist.NetlistPrivate;
import altera.ipbu.flowbase.netlist.NetlistPrivateInterface;
import altera.ipbu.flowbase.netlist.model.ModelBaseClass;
import altera.ipbu.flowbase.netlist.model.ModelListener;
import altera.ipbu.flowbase.netlist.model.WriteablePropertyInterface;

import com.borland.jbcl.layout.XYConstraints;
import com.borland.jbcl.layout.XYLayout;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Dictionary;
import java.util.Hashtable;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.DefaultListCellRenderer;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JSlider;
import javax.swing.JTabbedPane;
import javax.swing.SwingConstants;
import javax.swing.ToolTipManager;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * Serves as the one ActionListener for its combo boxes, radio buttons and checkboxes, and, once
 * initialize registers it, as a ModelListener. Control changes and model changes therefore pass
 * through the same string-keyed properties, and getNextGenerationObject hands out this same object
 * under three interface ids.
 */
public class WizardPanelOne extends WPanel implements WizardPanelInterface, SharedAccessInterface, ModelListener, ActionListener {

    /**
     * Supplied by setSharedObjects. Every property write in this class goes to its model through
     * getPrivate(key) cast to WriteablePropertyInterface, and jbInit reads the M512 property
     * through it, so it must be set before initialize.
     */
    private SharedObjectsInterface OBJBASE = null;
    private XYLayout xYLayout1 = new XYLayout();
    /**
     * Supplied by setWizardPrivates and used for reads only, in onUpdate and updateResourceTable.
     * For a refresh to show what a control just wrote, it has to expose the same properties that
     * OBJBASE's model receives.
     */
    private NetlistPrivateInterface WIZARD_PRIVATES = null;
    private XYLayout xYLayout3 = new XYLayout();
    private XYLayout xYLayout4 = new XYLayout();
    private XYLayout xYLayout2 = new XYLayout();
    private XYLayout xYLayout7 = new XYLayout();
    private XYLayout xYLayout9 = new XYLayout();
    private XYLayout xYLayout11 = new XYLayout();
    private XYLayout xYLayout10 = new XYLayout();
    private XYLayout xYLayout12 = new XYLayout();
    private XYLayout xYLayout6 = new XYLayout();
    private XYLayout xYLayout5 = new XYLayout();
    private XYLayout xYLayout8 = new XYLayout();
    private XYLayout xYLayout16 = new XYLayout();
    private XYLayout xYLayout17 = new XYLayout();
    private XYLayout xYLayout18 = new XYLayout();
    private XYLayout xYLayout13 = new XYLayout();
    private final Font smallFont = new Font("Arial", 0, 9);
    private MyTabbedPane jTabbedPane1 = new MyTabbedPane();
    private WPanel algPanel = new WPanel();
    private WPanel archPanel = new WPanel();
    private WPanel impPanel = new WPanel();
    private JPanel jDevicePanel = new WPanel();
    private TitledBorder DeviceBorder;
    private TitledBorder ParameterBorder;
    private TitledBorder DataFlowBorder;
    private TitledBorder OrderBorder;
    private TitledBorder DirBorder;
    private TitledBorder MemBorder;
    private TitledBorder EngineBorder;
    private TitledBorder MultBorder;
    private TitledBorder AlgBorder;
    private TitledBorder resourceBorder;
    private TitledBorder BFPBorder; //Block floating point 
    private TitledBorder enableBorder;
    private TitledBorder RepBorder; //Fixed Floating point data representation
    private JComboBox jDeviceComboBox = new JComboBox();
    /**
     * The three parameter combos list strings from FFTConstants. actionPerformed writes the
     * selected string verbatim to NPS, MPR or TWR, and onUpdate re-selects by the stored string,
     * which works only when the stored text equals a listed entry exactly.
     */
    private JComboBox jNpsComboBox = new JComboBox(FFTConstants.NUM_PTS);
    private JComboBox jMprComboBox = new JComboBox(FFTConstants.DATA_WIDTHS);
    private JComboBox jTwrComboBox = new JComboBox(FFTConstants.TWIDDLE_WIDTHS);
    private JLabel jDeviceLabel = new WLabel();
    private JLabel jnpsLabel = new WLabel();
    private JLabel jmprLabel = new WLabel();
    private JLabel jtwrLabel = new WLabel();
    private JLabel jmprBitsLabel = new JLabel();
    private JLabel jtwrBitsLabel = new JLabel();
    private JLabel jpointsLabel = new JLabel();
    private JPanel jParamPanel = new WPanel();
    private JPanel jEngineImpPanel = new WPanel();
    private JPanel jIOPanel = new WPanel();
    /**
     * The throughput combo is mapped by position, not text: position 0 stands for an
     * ENGINE_THROUGHPUT of 4 and any other position for 1. onUpdate adds or removes the
     * engine-count combo's third entry, "4", depending on throughput and NPS.
     */
    private JComboBox jEngineThroughputComboBox = new JComboBox(FFTConstants.ENGINE_THROUGHPUTS);
    private JComboBox jNumEnginesComboBox = new JComboBox(FFTConstants.NUM_ENGINES);
    private JLabel jEngineThroughputLabel = new JLabel();
    private JLabel jNumEnginesLabel = new WLabel();
    /**
     * Groups the four I/O flow buttons so that one is selected at a time. actionPerformed,
     * onCancel and onFinish map the selection to ARCH "0" for streaming, "1" for buffered burst,
     * "2" for burst and "3" for variable streaming.
     */
    private ButtonGroup iobuttonGroup = new ButtonGroup();
    private JRadioButton jStreamButton = new WRadioButton();
    private JRadioButton jBurstButton = new WRadioButton();
    private JRadioButton jVariableStreamButton = new WRadioButton();
    private JRadioButton jBufferedBurstButton = new WRadioButton();
    private JLabel informationLabel = new JLabel();
    private JPanel jOrderPanel = new WPanel();
    private JLabel jInputOrderLabel = new WLabel();
    private JLabel jOutputOrderLabel = new WLabel();
    /**
     * Item positions in both order combos are used as the FFTConstants order values, so reading or
     * setting a selected index is how INPUT_ORDER and OUTPUT_ORDER are shown and stored.
     */
    private JComboBox jInputOrderComboBox = new JComboBox();
    private JComboBox jOutputOrderComboBox = new JComboBox();
    private JLabel EngineOnlyLabel = new JLabel();
    private JPanel jRepPanel = new WPanel();	
    private ButtonGroup repButtonGroup = new ButtonGroup();
    private JRadioButton jfixedPtButton = new WRadioButton();
    private JRadioButton jfloatPtButton = new WRadioButton();
    private JPanel jMemPanel = new WPanel();
    private JCheckBox jMegaCheckBox = new WCheckBox("Utilize MegaRAM Memory");
    private JCheckBox jM512CheckBox = new WCheckBox("Utilize M512 Memory");
    private JCheckBox jEnableCheckBox = new WCheckBox("Add Global Clock Enable");
    private WCheckBox jSrrCheckBox = new WCheckBox();
    /**
     * Range 1 to 4, starting at 1. Its position is stored as the M512 property, and the slider's
     * model clamps any value set outside that range to the nearest end.
     */
    private JSlider jM512Slider = new JSlider(JSlider.HORIZONTAL, 1, 4, 1);
    private JLabel m512DistLabel = new JLabel();
    private JPanel jMultPanel = new WPanel();
    private JLabel jMultImpLabel = new WLabel();
    private JComboBox jMultStructComboBox = new JComboBox(FFTConstants.MULT_STRUCTURES);
    private JComboBox jMultImpComboBox = new JComboBox(FFTConstants.MULT_IMPLEMENTATIONS);
    private JLabel jMultStructLabel = new WLabel();
    private JLabel jDspArchLabel = new WLabel();
    private JComboBox jDspArchComboBox = new JComboBox(FFTConstants.DSP_ARCHS);
    private JPanel jenablePanel = new WPanel();
    private JPanel resourcePanel = new JPanel();
    /**
     * Rows 0 to 7 hold captions in column 0 and values in column 1; updateResourceTable rewrites
     * both through the table's model field.
     */
    private resourceTable m_resourceTable = new resourceTable();
    private JPanel jBFPPanel = new JPanel();
    private JCheckBox jBlkFloatCheckBox = new JCheckBox();			
    Color NavyBlue = new Color(0.2f, .3f, .65f);
    private DefaultListCellRenderer mRenderer = new DefaultListCellRenderer();
    /**
     * The data width, as the combo's text, remembered when floating point is chosen; null means
     * nothing is remembered. Fixed point and the three non-variable flow buttons restore it into
     * the MPR combo and property. Variable streaming and a user's own width pick discard it.
     */
    String save_datawidth = null;
    /**
     * True only while onUpdate runs. onUpdate's own combo selections re-enter actionPerformed, and
     * this flag stops the MPR branch there from discarding save_datawidth on those programmatic
     * changes.
     */
    boolean onUpdate = false;

    // Build the panel's controls and layout
    void jbInit() throws Exception{
      // Creates borders, listeners and placements in one pass; initialize calls it before
      // registering for model updates. Each control receives its listener after its items and
      // default selection are in place, so building the panel does not itself write these defaults
      // to the model.
      System.out.print("jbInit\n");

      // Under BorderLayout the resource panel goes to SOUTH and the tabbed pane fills CENTER; both
      // are added further down in this method.
      this.setLayout(new java.awt.BorderLayout());
      this.setFont(new java.awt.Font("Dialog", 0, 12));
      this.setMinimumSize(new Dimension(390, 600));
      this.setPreferredSize(new Dimension(390, 600));


      mRenderer.setHorizontalAlignment(SwingConstants.RIGHT);
      resourceBorder = new TitledBorder(new EtchedBorder(EtchedBorder.RAISED, Color.white, new Color(148, 145, 140)), "Resource Usage and Cycle Count Estimation");
      AlgBorder = new TitledBorder(new EtchedBorder(EtchedBorder.RAISED, Color.white, new Color(148, 145, 140)), "");
      DeviceBorder = new TitledBorder(new EtchedBorder(EtchedBorder.RAISED, Color.white, new Color(148, 145, 140)), "");
      ParameterBorder = new TitledBorder(new EtchedBorder(EtchedBorder.RAISED, Color.white, new Color(148, 145, 140)), "");
      DataFlowBorder = new TitledBorder(new EtchedBorder(EtchedBorder.RAISED, Color.white, new Color(148, 145, 140)), "I/O Data Flow");
      OrderBorder = new TitledBorder(new EtchedBorder(EtchedBorder.RAISED, Color.white, new Color(148, 145, 140)), "I/O Order");
      RepBorder = new TitledBorder(new EtchedBorder(EtchedBorder.RAISED, Color.white, new Color(148, 145, 140)), "Data Representation");			
      DirBorder = new TitledBorder(new EtchedBorder(EtchedBorder.RAISED, Color.white, new Color(148, 145, 140)), "FFT Direction");
      EngineBorder = new TitledBorder(new EtchedBorder(EtchedBorder.RAISED, Color.white, new Color(148, 145, 140)), "Engine Options");
      MemBorder = new TitledBorder(new EtchedBorder(EtchedBorder.RAISED, Color.white, new Color(148, 145, 140)), "Memory Options");
      MultBorder = new TitledBorder(new EtchedBorder(EtchedBorder.RAISED, Color.white, new Color(148, 145, 140)), "Complex Multiplier Implementation");
      BFPBorder = new TitledBorder(new EtchedBorder(EtchedBorder.RAISED, Color.white, new Color(148, 145, 140)), "Internal Data Format");
      enableBorder = new TitledBorder(new EtchedBorder(EtchedBorder.RAISED, Color.white, new Color(148, 145, 140)), "Global Clock Enable");

      MultBorder.setTitleFont(DATABASE.CONTROL_FONT);
      MemBorder.setTitleFont(DATABASE.CONTROL_FONT);
      EngineBorder.setTitleFont(DATABASE.CONTROL_FONT);
      DirBorder.setTitleFont(DATABASE.CONTROL_FONT);
      DataFlowBorder.setTitleFont(DATABASE.CONTROL_FONT);
      OrderBorder.setTitleFont(DATABASE.CONTROL_FONT);
      RepBorder.setTitleFont(DATABASE.CONTROL_FONT);
      ParameterBorder.setTitleFont(DATABASE.CONTROL_FONT);
      DeviceBorder.setTitleFont(DATABASE.CONTROL_FONT);
      BFPBorder.setTitleFont(DATABASE.CONTROL_FONT);
      BFPBorder.setTitleColor(Color.GRAY);
      resourceBorder.setTitleFont(DATABASE.CONTROL_FONT);
      enableBorder.setTitleFont(DATABASE.CONTROL_FONT);

      algPanel.setLayout(xYLayout2);
      algPanel.setBorder(AlgBorder);
      algPanel.setToolTipText("");

      jDevicePanel.setLayout(xYLayout10);
      jDevicePanel.setBorder(DeviceBorder);

      jDeviceLabel.setText("Target Device Family");
      // Items are added before the listener is attached. The first item added to an empty combo
      // becomes selected and fires an action event, which would otherwise write that family to
      // DEVICE during construction.
      initDeviceComboBox();
      jDeviceComboBox.setActionCommand("DeviceComboBoxChanged");
      jDeviceComboBox.setFont(DATABASE.CONTROL_FONT);
      jDeviceComboBox.addActionListener(this);

      jParamPanel.setLayout(xYLayout7);
      jParamPanel.setBorder(ParameterBorder);

      jnpsLabel.setText("Transform Length");
      jNpsComboBox.setActionCommand("NpsComboBoxChanged");
      jNpsComboBox.addActionListener(this);
      jNpsComboBox.setFont(DATABASE.CONTROL_FONT);

      jmprLabel.setText("Data Precision");
      jMprComboBox.setActionCommand("MprComboBoxChanged");
      jMprComboBox.addActionListener(this);
      jMprComboBox.setFont(DATABASE.CONTROL_FONT);

      jtwrLabel.setText("Twiddle Precision");
      jTwrComboBox.setActionCommand("TwrComboBoxChanged");
      jTwrComboBox.addActionListener(this);
      jTwrComboBox.setFont(DATABASE.CONTROL_FONT);

      jpointsLabel.setToolTipText("");
      jpointsLabel.setText("points");
      jpointsLabel.setFont(DATABASE.CONTROL_FONT);
      jmprBitsLabel.setToolTipText("");
      jmprBitsLabel.setText("bits");
      jmprBitsLabel.setFont(DATABASE.CONTROL_FONT);
      jtwrBitsLabel.setToolTipText("");
      jtwrBitsLabel.setText("bits");
      jtwrBitsLabel.setFont(DATABASE.CONTROL_FONT);
      informationLabel.setToolTipText("");
      // This is only the starting text; onUpdate replaces it according to ARCH and REPRESENTATION.
      informationLabel.setText("Fixed point representation, natural word growth.");
      informationLabel.setFont(DATABASE.CONTROL_FONT_SMALL);
      EngineOnlyLabel.setFont(DATABASE.CONTROL_FONT_SMALL);

      archPanel.setLayout(xYLayout3);
      archPanel.setBorder(BorderFactory.createEtchedBorder());


      jEngineImpPanel.setLayout(xYLayout11);
      jEngineImpPanel.setBorder(EngineBorder);

      jEngineThroughputLabel.setText("FFT Engine Architecture");
      jEngineThroughputLabel.setFont(DATABASE.CONTROL_FONT);
      jEngineThroughputComboBox.setActionCommand("EngineThroughputComboBoxChanged");
      jEngineThroughputComboBox.addActionListener(this);
      jEngineThroughputComboBox.setFont(DATABASE.CONTROL_FONT);

      jNumEnginesLabel.setText("Number of Parallel FFT Engines");
      jNumEnginesComboBox.setActionCommand("NumEnginesComboBoxChanged");
      jNumEnginesComboBox.setFont(DATABASE.CONTROL_FONT);
      jNumEnginesComboBox.addActionListener(this);

      jOrderPanel.setBorder(OrderBorder);
      jOrderPanel.setLayout(xYLayout6);

      jInputOrderLabel.setText("Input Order");
      jInputOrderLabel.setFont(DATABASE.CONTROL_FONT);

      // insertItemAt fails when the index exceeds the number of items already present, so the
      // FFTConstants values must allow inserting in this order. Afterwards each item's position
      // doubles as its order constant.
      jInputOrderComboBox.insertItemAt("Bit Reverse Order", FFTConstants.BIT_REVERSED);
      jInputOrderComboBox.insertItemAt("Natural Order", FFTConstants.NATURAL_ORDER);
      jInputOrderComboBox.insertItemAt("-N/2 to N/2", FFTConstants.DC_CENTER_ORDER);
      // This default is selected before the listener below is attached, so it is not written to
      // INPUT_ORDER. onUpdate later shows the stored order instead.
      jInputOrderComboBox.setSelectedIndex(FFTConstants.NATURAL_ORDER);
      jInputOrderComboBox.setToolTipText("<html><b>Bit Reverse Order </b> : Bins arranged in bit-reversed order, see User Guide for more information."
              + "<br><b>Natural Order</b> &nbsp&nbsp&nbsp&nbsp&nbsp&nbsp&nbsp&nbsp: Bins arranged from 0 to N-1"
              + "<br><b>-N/2 to N/2</b>&nbsp&nbsp&nbsp&nbsp&nbsp&nbsp&nbsp&nbsp&nbsp&nbsp&nbsp&nbsp&nbsp: "
              + " Bins arranged from -N/2-1 to N/2 -1<br>Where N is the transform size.");
      // The shared ToolTipManager is one instance for the whole application, so a zero initial
      // delay applies to every tooltip, not only to the order combos.
      ToolTipManager.sharedInstance().setInitialDelay(0);

      System.out.println("setting natural order by default");
      jInputOrderComboBox.setActionCommand("InputOrderComboBoxChanged");
      jInputOrderComboBox.setFont(DATABASE.CONTROL_FONT);
      jInputOrderComboBox.addActionListener(this);
      jOutputOrderLabel.setText("Output Order");
      jOutputOrderLabel.setFont(DATABASE.CONTROL_FONT);
      // The output list holds only the bit-reversed and natural entries; the -N/2 to N/2
      // arrangement is offered for input only.
      jOutputOrderComboBox.insertItemAt("Bit Reverse Order", FFTConstants.BIT_REVERSED);
      jOutputOrderComboBox.insertItemAt("Natural Order", FFTConstants.NATURAL_ORDER);
      jOutputOrderComboBox.setSelectedIndex(FFTConstants.NATURAL_ORDER);
      System.out.println("setting natural order by default");
      jOutputOrderComboBox.setActionCommand("OutputOrderComboBoxChanged");
      jOutputOrderComboBox.setFont(DATABASE.CONTROL_FONT);
      jOutputOrderComboBox.addActionListener(this);
      jOutputOrderComboBox.setToolTipText("<html><b>Bit Reverse Order </b> : Bins arranged in bit-reversed order, see User Guide for more information."
              + "<br><b>Natural Order</b> &nbsp&nbsp&nbsp&nbsp&nbsp&nbsp&nbsp&nbsp: Bins arranged from 0 to N-1"
              + "<br>Where N is the transform size.");


      jIOPanel.setBorder(DataFlowBorder);
      jIOPanel.setLayout(xYLayout6);

      // actionPerformed tells the four flow buttons apart by source object; their action commands
      // are not used there.
      jBufferedBurstButton.addActionListener(this);
      jBufferedBurstButton.setText("Buffered Burst");
      jBufferedBurstButton.setActionCommand("jBufferedBurst");

      jBurstButton.addActionListener(this);
      jBurstButton.setActionCommand("jBurst");
      jBurstButton.setText("Burst");

      jStreamButton.addActionListener(this);
      jStreamButton.setText("Streaming");
      jStreamButton.setActionCommand("jStreaming");

      jVariableStreamButton.addActionListener(this);
      jVariableStreamButton.setText("Variable Streaming");
      jVariableStreamButton.setActionCommand("jVariableStreaming");
      jVariableStreamButton.setToolTipText("Enables Runtime variable Frame size for streaming data.");

      iobuttonGroup.add(jStreamButton);
      iobuttonGroup.add(jVariableStreamButton);
      iobuttonGroup.add(jBufferedBurstButton);
      iobuttonGroup.add(jBurstButton);
	  
	  // onUpdate hides this panel, together with the order panel and the engine-mode label, unless
	  // ARCH is 3.
	  jRepPanel.setBorder(RepBorder);
      jRepPanel.setLayout(xYLayout9);

      jfixedPtButton.addActionListener(this);
      jfixedPtButton.setText("Fixed Point");
      jfixedPtButton.setActionCommand("jFixedPt");

      jfloatPtButton.addActionListener(this);
      jfloatPtButton.setText("Floating Point");
      jfloatPtButton.setActionCommand("jFloatPt");

      // Fixed point starts selected. onUpdate switches to floating point only when REPRESENTATION
      // is FLOATPT and ARCH is 3.
      jfixedPtButton.setSelected(true);
      repButtonGroup.add(jfixedPtButton);
      repButtonGroup.add(jfloatPtButton);

        // block floating point checkbox

        jBlkFloatCheckBox.setActionCommand("DisableBlkFloat");
        jBlkFloatCheckBox.setFont(DATABASE.CONTROL_FONT);
        jBlkFloatCheckBox.addActionListener(this);
        jBlkFloatCheckBox.setText("Block Floating Point Internal Data Format");
      	// Starts disabled, and onUpdate keeps it ticked and disabled. Its BFP branch in
      	// actionPerformed therefore runs only if something else enables it.
      	jBlkFloatCheckBox.setEnabled(false);
        jBFPPanel.setBorder(BFPBorder);
        jBFPPanel.setLayout(xYLayout5);


      impPanel.setLayout(xYLayout4);
      impPanel.setBorder(BorderFactory.createEtchedBorder());

      jMultStructLabel.setText("Structure:");
      jMultPanel.setLayout(xYLayout13);
      jMultPanel.setBorder(MultBorder);
      jMultImpComboBox.setActionCommand("MultImpComboBoxChanged");
      jMultImpComboBox.setFont(DATABASE.CONTROL_FONT);
      jMultImpComboBox.addActionListener(this);
      jMultStructComboBox.setActionCommand("MultStructComboBoxChanged");
      jMultStructComboBox.setFont(DATABASE.CONTROL_FONT);
      jMultStructComboBox.addActionListener(this);

      jMultImpLabel.setText("Implement Multipliers in:");

      // The end of onUpdate decides whether this combo is enabled: it requires ARCH 3, floating
      // point and one particular device family.
      jDspArchLabel.setText("Multipliers (Stratix V):");
      jDspArchComboBox.setActionCommand("DspArchComboBoxChanged");
      jDspArchComboBox.setFont(DATABASE.CONTROL_FONT);
      jDspArchComboBox.addActionListener(this);

      jenablePanel.setLayout(xYLayout18);
      jenablePanel.setBorder(enableBorder);
      // actionPerformed's source check writes ENA as "1" or "0". onUpdate ticks the box for any
      // nonzero ENA.
      jEnableCheckBox.addActionListener(this);
      jEnableCheckBox.setToolTipText("Add Global Clock enable to interface.");
      jEnableCheckBox.setText("Global Clock Enable ");

      jMegaCheckBox.addActionListener(this);
      jMegaCheckBox.setToolTipText(" Utilize M-RAM Blocks for data storage where appropriate");
      jMegaCheckBox.setText("Use M-RAM Blocks ");

      jM512CheckBox.addActionListener(this);
      jM512CheckBox.setToolTipText("<html> Use M512 RAM Blocks for Twiddle ROM Storage.<BR>Can lead to more efficient device memory utilization.<html>");
      jM512CheckBox.setText("Implement Twiddle ROM in M512 RAM Blocks");

      // Writes LOGIC_IN_RAM. onUpdate disables it for ARCH 3 and otherwise ticks it only for a
      // stored value of 1.
      jSrrCheckBox.addActionListener(this);
      jSrrCheckBox.setToolTipText("<html> Implement certain logic functions, such as shift registers<BR> in internal memory where possible.  Reduces Logic<BR>  Element usage.<html>");
      jSrrCheckBox.setFont(DATABASE.CONTROL_FONT);
      jSrrCheckBox.setText("Implement appropriate logic functions in RAM");


      jM512Slider.setLayout(xYLayout16);

	  // Initial slider value comes from the M512 property
      // Integer.parseInt throws NumberFormatException for a non-numeric M512 value, which ends
      // jbInit and initialize. The value is applied before the change listener exists, so it is
      // not written back here. A stored 0 or 7 would show as 1 or 4, because the slider clamps to
      // its range.
      jM512Slider.setValue(Integer.parseInt(OBJBASE.getModel().getPrivate("M512").getValue()));

      // Fires on every value change, from user drags and from onUpdate's setValue calls alike, and
      // writes the new position to M512 as a decimal string. A setValue to the current value
      // causes no event. A failing cast or write is swallowed, leaving the slider moved but the
      // property unchanged.
      jM512Slider.addChangeListener(new ChangeListener() {

                @Override
                public void stateChanged(ChangeEvent e) {

                  JSlider js = (JSlider) e.getSource();
                  int m512Dist = js.getValue();

	          try {
           		 // Write the slider value back to the property
        	          ((WriteablePropertyInterface)OBJBASE.getModel().getPrivate("M512")).setValue(Integer.toString(m512Dist));
	          }                
		  catch(Exception exp){
                  }
                }
              });

      final Dimension sliderSize = new Dimension(80, 50);
      jM512Slider.setMaximumSize(sliderSize);
      jM512Slider.setMinimumSize(sliderSize);
      jM512Slider.setPreferredSize(sliderSize);
      // The captions sit at keys 1 and 4, the two ends of the range; onUpdate replaces both with
      // family-specific text.
      Hashtable labelTable = new Hashtable();
      JLabel minLabel = new JLabel("100% M4K");
      minLabel.setFont(smallFont);
      JLabel maxLabel = new JLabel("100% M512");
      maxLabel.setFont(smallFont);
      labelTable.put(new Integer(1), minLabel);
      labelTable.put(new Integer(4), maxLabel);
      jM512Slider.setLabelTable(labelTable);
      // With snap-to-ticks and a minor spacing of 1, a drag settles on one of the four whole
      // positions from 1 to 4.
      jM512Slider.setSnapToTicks(true);

      jM512Slider.setValueIsAdjusting(true);
      jM512Slider.setMinorTickSpacing(1);
      jM512Slider.setPaintTicks(true);
      jM512Slider.setPaintLabels(true);

      jM512Slider.setPaintLabels(true);


      jMemPanel.setLayout(xYLayout12);
      jMemPanel.setBorder(MemBorder);


      m512DistLabel.setFont(DATABASE.CONTROL_FONT);
      m512DistLabel.setText("Twiddle ROM Distribution");



      // The memory panel stacks the slider and its caption at the top, the memory-block checkbox
      // in the middle and the logic-in-RAM checkbox at the bottom.
      jMemPanel.add(jSrrCheckBox, new XYConstraints(6, 58, 300, 20));
      jMemPanel.add(m512DistLabel, new XYConstraints(10, 6, 142, 20));
      jMemPanel.add(jM512Slider,  new XYConstraints(175, 0, 150, 43));
      jMemPanel.add(jMegaCheckBox, new XYConstraints(6, 32, 137, 20));


      // Resource Usage Panel

      resourcePanel.setLayout(xYLayout8);
      resourcePanel.setBorder(resourceBorder);
      JPanel tableBorderPanel = new JPanel();
      tableBorderPanel.setForeground(NavyBlue);
      Color newGray = new Color(0.2f, .2f, .2f);
      tableBorderPanel.setBackground(newGray);
      tableBorderPanel.setLayout(xYLayout17);
      TitledBorder tableBorder = new TitledBorder(new EtchedBorder(EtchedBorder.LOWERED, Color.white, new Color(148, 145, 140)), "");
      tableBorderPanel.setBorder(tableBorder);
      this.add(resourcePanel, java.awt.BorderLayout.SOUTH);

      resourcePanel.add(tableBorderPanel, new XYConstraints(8, 0, 344, 131));
      tableBorderPanel.add(m_resourceTable, new XYConstraints(-3, -3, 338, -1));

      // The tabs, in order, are Parameters (device and the three number choices), Architecture
      // (engine, flow, order, representation) and Implementation Options (multipliers, clock
      // enable, memory).
      jTabbedPane1.add(algPanel, "Parameters");
      jTabbedPane1.add(archPanel, "Architecture");
      jTabbedPane1.add(impPanel, "Implementation Options");
      jTabbedPane1.setFont(DATABASE.CONTROL_FONT);
      this.add(jTabbedPane1,  java.awt.BorderLayout.CENTER);

      jDevicePanel.add(jDeviceLabel, new XYConstraints(5, 15, -1, -1));
      jDevicePanel.add(jDeviceComboBox,  new XYConstraints(200, 15, 125, 20));

      algPanel.add(jParamPanel, new XYConstraints(5, 81, 345, 102));

      jParamPanel.add(jtwrLabel, new XYConstraints(5, 65, 150, 21));
      jParamPanel.add(jmprLabel, new XYConstraints(5, 35, 147, 21));
      jParamPanel.add(jnpsLabel, new XYConstraints(5, 5, 140, 21));
      jParamPanel.add(jNpsComboBox, new XYConstraints(200, 5, 80, 20));
      jParamPanel.add(jMprComboBox, new XYConstraints(200, 35, 80, 20));
      jParamPanel.add(jTwrComboBox, new XYConstraints(200, 65, 80, 20));

      algPanel.add(jDevicePanel, new XYConstraints(5, 8, 345, 60));

      jEngineImpPanel.add(jEngineThroughputLabel, new XYConstraints(8, 6, 169, 22));
      jEngineImpPanel.add(jNumEnginesLabel, new XYConstraints(8, 38, -1, -1));
      jEngineImpPanel.add(jEngineThroughputComboBox, new XYConstraints(211, 3, 119, 20));
      jEngineImpPanel.add(jNumEnginesComboBox, new XYConstraints(211, 36, 119, 20));

      archPanel.add(jIOPanel, new XYConstraints(5, 111, 350, 75));
      jIOPanel.setBorder(DataFlowBorder);
      jIOPanel.add(jStreamButton, new XYConstraints(8, 5, 150, 15));
      jIOPanel.add(jVariableStreamButton, new XYConstraints(8, 20, 150, 30));
      jIOPanel.add(jBufferedBurstButton, new XYConstraints(180, 5, 150, 15));
      jIOPanel.add(jBurstButton, new XYConstraints(180, 20, 150, 30));

      archPanel.add(informationLabel, new XYConstraints(8, 178, 350, 30));
      archPanel.add(EngineOnlyLabel, new XYConstraints(8, 285, 350, 30));

      archPanel.add(jOrderPanel, new XYConstraints(5, 200, 350, 95));
      jOrderPanel.setVisible(true);
      jOrderPanel.setBorder(OrderBorder);
      jOrderPanel.add(jInputOrderLabel, new XYConstraints(5, 3, 119, 20));
      jOrderPanel.add(jInputOrderComboBox, new XYConstraints(105, 3, 150, 20));
      jOrderPanel.add(jOutputOrderLabel, new XYConstraints(5, 38, 119, 20));
      jOrderPanel.add(jOutputOrderComboBox, new XYConstraints(105, 38, 150, 20));

	archPanel.add(jRepPanel, new XYConstraints(5, 310, 350, 65));
	jRepPanel.setVisible(true);
	jRepPanel.setBorder(RepBorder);
	jRepPanel.add(jfixedPtButton, new XYConstraints(10, 3, 119, 20));
	jRepPanel.add(jfloatPtButton, new XYConstraints(180, 3, 119, 20));

      impPanel.add(jMultPanel, new XYConstraints(5, 3, 350, 100));
      jMultPanel.add(jMultStructLabel, new XYConstraints(8, 0, 149, 20));
      jMultPanel.add(jMultImpLabel, new XYConstraints(8, 24, 151, 20));
      jMultPanel.add(jDspArchLabel, new XYConstraints(8, 49, 151, 20));
      jMultPanel.add(jMultImpComboBox, new XYConstraints(170, 25, 165, 18));
      jMultPanel.add(jMultStructComboBox, new XYConstraints(170, 0, 165, 18));
      jMultPanel.add(jDspArchComboBox, new XYConstraints(170, 50, 165, 18));

      impPanel.add(jenablePanel, new XYConstraints(5, 104, 350, 60));
      jenablePanel.add(jEnableCheckBox, new XYConstraints(5, 5, 350, 20));
      impPanel.add(jMemPanel, new XYConstraints(5, 164, 350, 108));
      archPanel.add(jEngineImpPanel, new XYConstraints(5, 5, 350, 99));
      jParamPanel.add(jmprBitsLabel, new XYConstraints(290, 35, 34, 20));
      jParamPanel.add(jtwrBitsLabel, new XYConstraints(290, 65, 34, 20));
      jParamPanel.add(jpointsLabel, new XYConstraints(290, 4, 38, 22));
    }

    public WPanel getPanel() {
	return this;
    }
    public void onWizardPageKeyEvent(int key) {
    }

    /** Listen to the actions on controls  */
    public void actionPerformed(ActionEvent e) {
      // Every if below is independent, so each event is checked against all commands and sources.
      // Combos are recognised by action command, buttons and checkboxes by source identity. Any
      // exception, such as a property that is not writable, ends handling silently, leaving the
      // control changed and its property unwritten.
      Object source = e.getSource();	

      System.out.print("in actionPerformed" + e.getActionCommand() + "\n");
      try {

        // setSelectedItem and setSelectedIndex calls in onUpdate also fire action events, as do
        // list removals that move the selection. The combo branches here therefore run during
        // refreshes and write the shown values back into the model.
        if (e.getActionCommand().equals("DeviceComboBoxChanged")) {
          System.out.print("Device Combo changed to " + jDeviceComboBox.getSelectedItem() + "\n");
          ((WriteablePropertyInterface)OBJBASE.getModel().getPrivate("DEVICE")).setValue((String)jDeviceComboBox.getSelectedItem());
        }

        if (e.getActionCommand().equals("NpsComboBoxChanged")) {
          ((WriteablePropertyInterface)OBJBASE.getModel().getPrivate("NPS")).setValue((String)jNpsComboBox.getSelectedItem());
        }

        if (e.getActionCommand().equals("MprComboBoxChanged")) {
          ((WriteablePropertyInterface)OBJBASE.getModel().getPrivate("MPR")).setValue((String)jMprComboBox.getSelectedItem());
          // A data width the user picks discards any width remembered when floating point was
          // chosen. During onUpdate the flag keeps it, because onUpdate's own selections also
          // arrive here.
          if ( !onUpdate) {
            save_datawidth = null;
          }
        }

        if (e.getActionCommand().equals("TwrComboBoxChanged")) {

          ((WriteablePropertyInterface)OBJBASE.getModel().getPrivate("TWR")).setValue((String)jTwrComboBox.getSelectedItem());
        }

        if (e.getActionCommand().equals("EngineThroughputComboBoxChanged")) {
          // Position 0 writes "4" and any other position writes "1". onUpdate applies the inverse,
          // showing position 1 only for a stored value of 1.
          if (jEngineThroughputComboBox.getSelectedIndex() == 0) {
            ((WriteablePropertyInterface)OBJBASE.getModel().getPrivate("ENGINE_THROUGHPUT")).setValue("4");
          } else {
            ((WriteablePropertyInterface)OBJBASE.getModel().getPrivate("ENGINE_THROUGHPUT")).setValue("1");
          }
        }

        if (e.getActionCommand().equals("NumEnginesComboBoxChanged")) {
          ((WriteablePropertyInterface)OBJBASE.getModel().getPrivate("NUME")).setValue((String)jNumEnginesComboBox.getSelectedItem());
        }


        if (source.equals(jStreamButton)) {
          // The remembered width is copied before ARCH is written, so the restore uses the value
          // held at click time. Setting the combo fires a nested action event whose MPR branch
          // clears save_datawidth outside onUpdate, so a remembered width is put back once. For
          // example, if floating point was chosen while "16" was shown, a click here selects "16"
          // and writes MPR "16" again.
          String save_datawidth_temp = save_datawidth;
          ((WriteablePropertyInterface)OBJBASE.getModel().getPrivate("ARCH")).setValue("0");
          if (save_datawidth_temp != null) {
            jMprComboBox.setSelectedItem(save_datawidth_temp);
            ((WriteablePropertyInterface)OBJBASE.getModel().getPrivate("MPR")).setValue((String)jMprComboBox.getSelectedItem());
          }
        }

        if (source.equals(jBufferedBurstButton)) {
          // Uses the same restore as the streaming branch, with ARCH "1".
          String save_datawidth_temp = save_datawidth;
          ((WriteablePropertyInterface)OBJBASE.getModel().getPrivate("ARCH")).setValue("1");
          if (save_datawidth_temp != null) {
            jMprComboBox.setSelectedItem(save_datawidth_temp);
            ((WriteablePropertyInterface)OBJBASE.getModel().getPrivate("MPR")).setValue((String)jMprComboBox.getSelectedItem());
          }
        }

        if (source.equals(jBurstButton)) {
          // Uses the same restore as the streaming branch, with ARCH "2".
          String save_datawidth_temp = save_datawidth;
          ((WriteablePropertyInterface)OBJBASE.getModel().getPrivate("ARCH")).setValue("2");
          if (save_datawidth_temp != null) {
            jMprComboBox.setSelectedItem(save_datawidth_temp);
            ((WriteablePropertyInterface)OBJBASE.getModel().getPrivate("MPR")).setValue((String)jMprComboBox.getSelectedItem());
          }

        }
        if (source.equals(jVariableStreamButton)) {
          ((WriteablePropertyInterface)OBJBASE.getModel().getPrivate("ARCH")).setValue("3");
          // Variable streaming discards the remembered width without restoring it; onUpdate then
          // offers the extra width choices that this architecture gets.
          save_datawidth = null;
        }

		if (source.equals(jfixedPtButton)) {
                // Fixed point restores a width remembered by the floating-point branch, in the
                // same way as the three flow buttons do.
                String save_datawidth_temp = save_datawidth;
                ((WriteablePropertyInterface)OBJBASE.getModel().getPrivate("REPRESENTATION")).setValue(Integer.toString(FFTConstants.FIXEDPT));
				
				if (save_datawidth_temp != null) {
				jMprComboBox.setSelectedItem(save_datawidth_temp);
				((WriteablePropertyInterface)OBJBASE.getModel().getPrivate("MPR")).setValue((String)jMprComboBox.getSelectedItem());
				}
        }
		
		if (source.equals(jfloatPtButton)) {

            // Captures the shown width before REPRESENTATION is written, so the remembered value
            // is the one the user saw. onUpdate then disables the width and twiddle combos while
            // floating point with ARCH 3 is in force.
            String save_datawidth_temp = "" + jMprComboBox.getSelectedItem();
            ((WriteablePropertyInterface)OBJBASE.getModel().getPrivate("REPRESENTATION")).setValue(Integer.toString(FFTConstants.FLOATPT));
            save_datawidth = save_datawidth_temp;
        }

		if (source.equals(jBlkFloatCheckBox)) {
          // Writes BFP "1" when ticked and "0" otherwise.
          if (jBlkFloatCheckBox.isSelected()) {
          	((WriteablePropertyInterface)OBJBASE.getModel().getPrivate("BFP")).setValue("1");
          } else {
          	((WriteablePropertyInterface)OBJBASE.getModel().getPrivate("BFP")).setValue("0");
          }
        }

        if (e.getActionCommand().equals("MultStructComboBoxChanged")) {
          // Only positions 0 and 1 are written; any other position, such as -1 with nothing
          // selected, leaves MULT_TYPE unchanged.
          if (jMultStructComboBox.getSelectedIndex() == 0) {
            ((WriteablePropertyInterface)OBJBASE.getModel().getPrivate("MULT_TYPE")).setValue("0");
          } else if (jMultStructComboBox.getSelectedIndex() == 1) {
            ((WriteablePropertyInterface)OBJBASE.getModel().getPrivate("MULT_TYPE")).setValue("1");
          }
        }
        if (e.getActionCommand().equals("InputOrderComboBoxChanged")) {
          // The selected position is compared with the three order constants; a position that
          // matches none of them writes nothing.
          if (jInputOrderComboBox.getSelectedIndex() == FFTConstants.NATURAL_ORDER) {
            ((WriteablePropertyInterface)OBJBASE.getModel().getPrivate("INPUT_ORDER")).setValue(Integer.toString(
                    FFTConstants.NATURAL_ORDER));
            System.out.println("Setting private for input order to natural order");
          } else if (jInputOrderComboBox.getSelectedIndex() == FFTConstants.BIT_REVERSED) {
            ((WriteablePropertyInterface)OBJBASE.getModel().getPrivate("INPUT_ORDER")).setValue(Integer.toString(
                    FFTConstants.BIT_REVERSED));
            System.out.println("Setting private for input order to bit reverse");
          } else if (jInputOrderComboBox.getSelectedIndex() == FFTConstants.DC_CENTER_ORDER) {
            ((WriteablePropertyInterface)OBJBASE.getModel().getPrivate("INPUT_ORDER")).setValue(Integer.toString(
                    FFTConstants.DC_CENTER_ORDER));
            System.out.println("Setting private for input order to dc center");
          }
        }
        if (e.getActionCommand().equals("OutputOrderComboBoxChanged")) {
          System.out.print("output oder combo box is " + jOutputOrderComboBox.getSelectedObjects().toString());
        	
          // Output order is written only for the natural and bit-reversed positions, the only two
          // the list holds.
          if (jOutputOrderComboBox.getSelectedIndex() == FFTConstants.NATURAL_ORDER) {
            ((WriteablePropertyInterface)OBJBASE.getModel().getPrivate("OUTPUT_ORDER")).setValue(Integer.toString(
                    FFTConstants.NATURAL_ORDER));
            System.out.println("Setting private for output order to natural order");
          } else if (jOutputOrderComboBox.getSelectedIndex() == FFTConstants.BIT_REVERSED) {
            ((WriteablePropertyInterface)OBJBASE.getModel().getPrivate("OUTPUT_ORDER")).setValue(Integer.toString(
                    FFTConstants.BIT_REVERSED));
            System.out.println("Setting private for output order to bit reverse");
          }
        }
		
        if (e.getActionCommand().equals("MultImpComboBoxChanged")) {
          // Positions 0 and 1 write their own number, and every other position, including -1 for
          // no selection, writes "2".
          if (jMultImpComboBox.getSelectedIndex() == 0) {
            ((WriteablePropertyInterface)OBJBASE.getModel().getPrivate("MULT_IMP")).setValue("0");
          } else if (jMultImpComboBox.getSelectedIndex() == 1) {
            ((WriteablePropertyInterface)OBJBASE.getModel().getPrivate("MULT_IMP")).setValue("1");
          } else {
            ((WriteablePropertyInterface)OBJBASE.getModel().getPrivate("MULT_IMP")).setValue("2");
          }

        }

        if (source.equals(jMegaCheckBox)) {
          if (jMegaCheckBox.isSelected()) {
            ((WriteablePropertyInterface)OBJBASE.getModel().getPrivate("MEGA")).setValue("1");
          } else {
            ((WriteablePropertyInterface)OBJBASE.getModel().getPrivate("MEGA")).setValue("0");
          }
        }
        if (e.getActionCommand().equals("DspArchComboBoxChanged")) {
          // Position 0 writes "0"; anything else writes "1".
          if (jDspArchComboBox.getSelectedIndex() == 0) {
            ((WriteablePropertyInterface)OBJBASE.getModel().getPrivate("DSP_ARCH")).setValue("0");
          } else {
            ((WriteablePropertyInterface)OBJBASE.getModel().getPrivate("DSP_ARCH")).setValue("1");
          }
        } 
			
        if (source.equals(jEnableCheckBox)) {
          if (jEnableCheckBox.isSelected()) {
            ((WriteablePropertyInterface)OBJBASE.getModel().getPrivate("ENA")).setValue("1");
          } else {
            ((WriteablePropertyInterface)OBJBASE.getModel().getPrivate("ENA")).setValue("0");
          }

        }
        if (source.equals(jSrrCheckBox)) {
          if (jSrrCheckBox.isSelected()) {
            ((WriteablePropertyInterface)OBJBASE.getModel().getPrivate("LOGIC_IN_RAM")).setValue("1");
          } else {
            ((WriteablePropertyInterface)OBJBASE.getModel().getPrivate("LOGIC_IN_RAM")).setValue("0");
          }
        }

        System.out.print("End actionPerformed\n");
      } catch (Exception exp) {
      }
    }

    public void onUpdate() {
      // The flag is set first and cleared after the try/catch, so it is cleared even when a step
      // throws. Every combo selection made below re-enters actionPerformed and writes its value
      // into the model; the flag changes only the MPR branch there.
      onUpdate = true;
      try {

        System.out.print("Begin : OnUpdate \n");
        // arch, nps, nume, throughput, m512, logic_in_ram, ena, the two orders and representation
        // drive the selection, enable and visibility rules below.
        int arch = WIZARD_PRIVATES.getIntegerValue("ARCH", 0);
        WIZARD_PRIVATES.getIntegerValue("MULT_TYPE", 0);
        WIZARD_PRIVATES.getIntegerValue("MULT_IMP", 0);
        int nps = WIZARD_PRIVATES.getIntegerValue("NPS", 1024);
        WIZARD_PRIVATES.getIntegerValue("BFP", 1);
        int nume = WIZARD_PRIVATES.getIntegerValue("NUME", 1);
        int throughput = WIZARD_PRIVATES.getIntegerValue("ENGINE_THROUGHPUT", 4);
        WIZARD_PRIVATES.getIntegerValue("MEGA", 0);
        int m512 = WIZARD_PRIVATES.getIntegerValue("M512", 0);
		int logic_in_ram = WIZARD_PRIVATES.getIntegerValue("LOGIC_IN_RAM", 0);
        WIZARD_PRIVATES.getIntegerValue("MPR", 16);
        WIZARD_PRIVATES.getIntegerValue("TWR", 16);
        int ena = WIZARD_PRIVATES.getIntegerValue("ENA", 16);
        int input_order = WIZARD_PRIVATES.getIntegerValue("INPUT_ORDER", 0);
        int output_order = WIZARD_PRIVATES.getIntegerValue("OUTPUT_ORDER", 0);
	 int representation = WIZARD_PRIVATES.getIntegerValue("REPRESENTATION", 0);
        WIZARD_PRIVATES.getIntegerValue("DSP_ARCH", 0);
        
        String device_s = WIZARD_PRIVATES.getValue("DEVICE", "Stratix II");
        WIZARD_PRIVATES.getIntegerValue("NUM_LE", 4568);
        WIZARD_PRIVATES.getIntegerValue("NUM_MEMBITS", 4568);
        WIZARD_PRIVATES.getIntegerValue("NUM_M4K", 39);
        WIZARD_PRIVATES.getIntegerValue("NUM_MEGA", 39);
        WIZARD_PRIVATES.getIntegerValue("NUM_M512", 39);
        WIZARD_PRIVATES.getIntegerValue("NUM_DSP", 18);
        WIZARD_PRIVATES.getIntegerValue("NUM_CALC_CYCLES", 1024);
        WIZARD_PRIVATES.getIntegerValue("NUM_BLK_THROUGHTPUT_CYCLES", 1024);

        System.out.print("On Update : retrieved device " + device_s + "\n");
        System.out.print("On Update : initial combo box is " + jDeviceComboBox.getSelectedItem() + "\n");
        // Compares the stored family name with each item, ignoring case. With no match the
        // previous selection stays. Selecting a match fires an action that writes the item's own
        // spelling to DEVICE.
        for (int i = 0; i < jDeviceComboBox.getItemCount(); i++) {
          System.out.print("On Update : checking " + jDeviceComboBox.getItemAt(i).toString());
          if (jDeviceComboBox.getItemAt(i).toString().equalsIgnoreCase(device_s)) {
            System.out.print("On Update : setting selected item to " + jDeviceComboBox.getItemAt(i).toString() + 
                    "and device is " + device_s + "\n");
            jDeviceComboBox.setSelectedIndex(i);
          }
        }
      
        System.out.print("On Update : set combo box to " + jDeviceComboBox.getSelectedItem() + "\n");

        // A non-editable combo ignores setSelectedItem for a string that is not in its list: it
        // keeps its current selection and fires no event.
        jNpsComboBox.setSelectedItem(WIZARD_PRIVATES.getValue("NPS", "1024"));
        jMprComboBox.setSelectedItem(WIZARD_PRIVATES.getValue("MPR", "16"));

        System.out.println("WIZARD_PRIVATES.getValue(\"TWR\", \"16\") is " +
                WIZARD_PRIVATES.getValue("TWR", "16"));
    	// Integer.parseInt throws for non-numeric text, and setSelectedIndex throws
    	// IllegalArgumentException for a position outside the list. Either one skips the rest of
    	// onUpdate, including its resource table refresh.
    	jInputOrderComboBox.setSelectedIndex(Integer.parseInt(WIZARD_PRIVATES.getValue("INPUT_ORDER", "0")));
        jOutputOrderComboBox.setSelectedIndex(Integer.parseInt(WIZARD_PRIVATES.getValue("OUTPUT_ORDER", "0")));
    	System.out.println("Setting selected item for input order to " + WIZARD_PRIVATES.getValue("INPUT_ORDER", "0"));
    	System.out.println("Setting selected item for output order to " + WIZARD_PRIVATES.getValue("OUTPUT_ORDER", "0"));         
        
    	jTwrComboBox.setSelectedItem(WIZARD_PRIVATES.getValue("TWR", "16"));

        jNumEnginesComboBox.setSelectedItem(WIZARD_PRIVATES.getValue("NUME", "1"));

        // A changed position fires the slider listener, which writes it back to M512; the memory
        // block further down may set the slider again.
        jM512Slider.setValue(m512);
        // The stored values are used directly as list positions in the two multiplier combos and
        // the DSP combo.
        jMultImpComboBox.setSelectedIndex(Integer.parseInt(WIZARD_PRIVATES.getValue("MULT_IMP", "0")));
        jMultStructComboBox.setSelectedIndex(Integer.parseInt(WIZARD_PRIVATES.getValue("MULT_TYPE", "1")));
        jDspArchComboBox.setSelectedIndex(Integer.parseInt(WIZARD_PRIVATES.getValue("DSP_ARCH", "0")));
        // Any nonzero ENA ticks the box. setSelected fires no action event, so ENA is not
        // rewritten here.
        if (ena == 0) {
          jEnableCheckBox.setSelected(false);
        } else {
          jEnableCheckBox.setSelected(true);
        }

		/* Select the option specified by the user */
		if(representation == FFTConstants.FLOATPT && arch ==3) {
			jfloatPtButton.setSelected(true);
			jMprComboBox.setEnabled(false); 
			jTwrComboBox.setEnabled(false);
		} else {
			jfixedPtButton.setSelected(true);
			jMprComboBox.setEnabled(true); 
			jTwrComboBox.setEnabled(true);
		}
		if (representation == FFTConstants.FLOATPT && arch == 3) {
		  jDspArchComboBox.setEnabled(true);
		} else {
		  jDspArchComboBox.setEnabled(false);
		}

        // Throughput 1 allows only the burst and variable streaming flows and preselects Burst;
        // throughput 4 allows all four flows. Radio setSelected fires no action, so ARCH is not
        // written here.
        if (throughput == 1) {
          jEngineThroughputComboBox.setSelectedIndex(1);
          jBurstButton.setEnabled(true);
          jBurstButton.setSelected(true);
          jStreamButton.setEnabled(false);
          jVariableStreamButton.setEnabled(true);
          jBufferedBurstButton.setEnabled(false);
	        // Throughput 1 drops the third engine count. If that entry was selected, the list
	        // model selects the previous one, and the resulting action event writes it to NUME.
	        if ( jNumEnginesComboBox.getItemCount() == 3 ) {
	          jNumEnginesComboBox.removeItemAt( 2 );	
	        }
        } else {
          jEngineThroughputComboBox.setSelectedIndex(0);
          jBurstButton.setEnabled(true);
          jStreamButton.setEnabled(true);
          jVariableStreamButton.setEnabled(true);
          jBufferedBurstButton.setEnabled(true);
	  // The item count stands in for whether "4" is listed. For example, NPS 1024 with two entries
	  // appends "4", and NPS 128 with three entries removes it.
	  if ( (jNumEnginesComboBox.getItemCount() == 2) && (nps>=256) ){
	          jNumEnginesComboBox.addItem( "4" );	
	       }
		if ((jNumEnginesComboBox.getItemCount() == 3 ) && (nps < 256) ) {
	         jNumEnginesComboBox.removeItemAt( 2 ); 
	       }
        }

        jBlkFloatCheckBox.setSelected(true);

      	/* Disable BFP check box since this is the only supported option */
        jBlkFloatCheckBox.setEnabled(false);


        // Select the I/O data flow button matching the architecture
        if (arch == 3) {
          // This runs after the throughput block, so for ARCH 3 variable streaming replaces the
          // Burst selection made there and the throughput and engine-count combos are locked. ARCH
          // values above 1 other than 3 select Burst, 1 selects Buffered Burst, and anything lower
          // selects Streaming.
          jVariableStreamButton.setSelected(true);
          jEngineThroughputComboBox.setEnabled(false);
          jNumEnginesComboBox.setEnabled(false);

	  
        } else if (arch > 1) {
          jBurstButton.setSelected(true);
        } else if (arch > 0) {
          jBufferedBurstButton.setSelected(true);
        } else {
          jStreamButton.setSelected(true);
        }


	// If it is variable streaming, offer the extra bit widths and transform lengths,
	// otherwise remove them.
	if (arch == 3) {
	  // The visible row counts grow with the extra entries: 10, 10 and 15 instead of 8, 8 and 11.
	  // Adding skips entries already present and removing skips entries that are absent, so
	  // repeating either branch on every refresh changes nothing after the first time.
	  jMprComboBox.setMaximumRowCount( FFTConstants.VARIABLE_STREAMING_MAX_ROWS );
	  jTwrComboBox.setMaximumRowCount( FFTConstants.VARIABLE_STREAMING_MAX_ROWS );		
	  addItemsToComboBox(jMprComboBox, FFTConstants.VARIABLE_DATA_WIDTHS );
	  addItemsToComboBox(jTwrComboBox, FFTConstants.VARIABLE_TWID_WIDTHS );
	  jNpsComboBox.setMaximumRowCount( FFTConstants.VARIABLE_STREAMING_NUMPTS_ROWS );
	  addItemsToComboBox(jNpsComboBox, FFTConstants.VARIABLE_NUMPTS_LOW );
	  addItemsToComboBox(jNpsComboBox, FFTConstants.VARIABLE_NUMPTS_HIGH );
	} else {
	  jMprComboBox.setMaximumRowCount( FFTConstants.OTHER_ARCH_MAX_ROWS );
	  jTwrComboBox.setMaximumRowCount( FFTConstants.OTHER_ARCH_MAX_ROWS );		
	  removeItemsToComboBox(jMprComboBox, FFTConstants.VARIABLE_DATA_WIDTHS );
	  removeItemsToComboBox(jTwrComboBox, FFTConstants.VARIABLE_TWID_WIDTHS );
          jNpsComboBox.setMaximumRowCount( FFTConstants.OTHER_ARCH_NUMPTS_ROWS );
	  removeItemsToComboBox(jNpsComboBox, FFTConstants.VARIABLE_NUMPTS_LOW );
	  removeItemsToComboBox(jNpsComboBox, FFTConstants.VARIABLE_NUMPTS_HIGH );
	}

	if (arch == 3)
	  {
            // The order panel, the representation panel and the engine-mode label appear only for
            // ARCH 3.
            jOrderPanel.setVisible(true);		
            jRepPanel.setVisible(true);					  
            EngineOnlyLabel.setVisible(true);
	  
	  } else {
            jOrderPanel.setVisible(false);
            jRepPanel.setVisible(false);					
            EngineOnlyLabel.setVisible(false);
	  }
	
	/* If one side of the I/O order is bit reversed and the other is not, we are
	   being engine only, otherwise we have an engine with bit reversal */
	
	if ((input_order == FFTConstants.BIT_REVERSED && output_order == FFTConstants.NATURAL_ORDER)
		|| (input_order == FFTConstants.NATURAL_ORDER && output_order == FFTConstants.BIT_REVERSED)
		|| (input_order == FFTConstants.DC_CENTER_ORDER && output_order == FFTConstants.BIT_REVERSED) ) {
	  // Examples: bit-reversed input with natural output gives the engine-only text; natural order
	  // on both sides, or -N/2 to N/2 input with natural output, gives the bit-reversal text.
	  EngineOnlyLabel.setText("Engine-only mode.");
	} else {
	  EngineOnlyLabel.setText("Engine + bit-reversal mode.");
	}

	if (arch != 3) 
	  {
            // Outside variable streaming, throughput 1 unlocks both combos, and streaming with
            // throughput 4 locks both. Buffered burst or burst with throughput 4 unlocks them and
            // re-selects the stored engine count.
            if (throughput == 1) {
	      jEngineThroughputComboBox.setEnabled(true);
	      jNumEnginesComboBox.setEnabled(true);
            } else if (arch == 0) {
	      jNumEnginesComboBox.setEnabled(false);
	      jNumEnginesComboBox.setEnabled(false);
	      jEngineThroughputComboBox.setEnabled(false);
	    
            } else {
	      jEngineThroughputComboBox.setEnabled(true);
	      if (nps >= 256) {
	        jNumEnginesComboBox.setSelectedItem(WIZARD_PRIVATES.getValue("NUME", "1"));
	      } else {
	        // A stored count of 4 has no entry below 256 points in this case, so "2" is selected
	        // instead, and that selection's action event writes it to NUME.
	        if (nume == 4) {
		  jNumEnginesComboBox.setSelectedItem("2");
	        } else {
		  jNumEnginesComboBox.setSelectedItem(WIZARD_PRIVATES.getValue("NUME", "1"));
	        }
	      }
	      jNumEnginesComboBox.setEnabled(true);
            }

	  
	  }


        // Memory options depending on the device family

        if (device_s.equalsIgnoreCase("Stratix") | device_s.equalsIgnoreCase("Stratix GX")
                | device_s.equalsIgnoreCase("Stratix II") | device_s.equalsIgnoreCase("HardCopy II")
                | device_s.equalsIgnoreCase("Stratix II GX") | device_s.equalsIgnoreCase("Arria GX")
								| device_s.equalsIgnoreCase("Stratix III") | device_s.equalsIgnoreCase("HardCopy III") 
								| device_s.equalsIgnoreCase("Stratix IV") | device_s.equalsIgnoreCase("HardCopy IV") 
								| device_s.equalsIgnoreCase("Arria II GX") | device_s.equalsIgnoreCase("Arria II GZ"))
					{

                  // Families in this list show the memory-block checkbox, enabled according to
                  // architecture. ARCH 0 needs more than 1024 points, ARCH 2 needs a throughput
                  // other than 4, ARCH 3 disables it and ARCH 1 enables it. Where ARCH 0 or 2
                  // disables it the tick is also cleared, so onCancel and onFinish write MEGA as
                  // "0".
                  m512DistLabel.setEnabled(true);

                  jMegaCheckBox.setVisible(true);

                  if (arch == 0) {
                    if (nps > 1024) {
                      jMegaCheckBox.setEnabled(true);
                    } else {
                      jMegaCheckBox.setEnabled(false);
                      jMegaCheckBox.setSelected(false);
                    }
                  } else {
                    if (arch == 2) {
                      if (throughput == 4) {
                        jMegaCheckBox.setEnabled(false);
                        jMegaCheckBox.setSelected(false);
                      } else {
                        jMegaCheckBox.setEnabled(true);
                      }
                    } else {
                      if (arch == 3)
			{
			  jMegaCheckBox.setEnabled(false);
			  m512DistLabel.setEnabled(false);
		
			} else {
			  jMegaCheckBox.setEnabled(true);
			}
                    }
                  }
                  if (device_s.equalsIgnoreCase("Arria II GX"))
                  {
	          	// This one family disables the checkbox whatever the architecture, without
	          	// clearing a tick that is already set.
	          	jMegaCheckBox.setEnabled(false);
	          }
                  
              } else {
                  if (device_s.equalsIgnoreCase("Stratix V")) 
	          {
                    // Outside the list, one family keeps the checkbox visible but disabled, with
                    // its tick intact; every other family disables and clears it.
                    jMegaCheckBox.setVisible(true);
                    jMegaCheckBox.setEnabled(false);
			  m512DistLabel.setEnabled(false);
	      	  } else {
                      jMegaCheckBox.setEnabled(false);
                      jMegaCheckBox.setSelected(false);
			  m512DistLabel.setEnabled(false);

                  }
              }
	
		if (arch == 3) 
		{
			// This block has the final say on the slider and its caption. ARCH 3 disables both,
			// and any other ARCH re-enables the caption even where the family block above disabled
			// it.
			m512DistLabel.setEnabled(false);
			jM512Slider.setEnabled(false);
			jMegaCheckBox.setEnabled(false);
		} else { 
        	    m512DistLabel.setEnabled(true);
        	    if ( device_s.equalsIgnoreCase("Cyclone") | device_s.equalsIgnoreCase("Cyclone II")
        			|| device_s.equalsIgnoreCase("Cyclone III") || device_s.equalsIgnoreCase("Cyclone III LS")
						|| device_s.equalsIgnoreCase("Cyclone IV GX") 
        			|| device_s.equalsIgnoreCase("Cyclone IV E")) 
        	    {
                	// These families pin the slider to 1, and when that changes its position the
                	// listener writes "1" to M512. Other families get the stored value back.
                	jM512Slider.setEnabled(false);
                	jM512Slider.setValue(1);
        	    } else {
                	jM512Slider.setEnabled(true);
                	jM512Slider.setValue(m512);
        	    }
		}

            
        // Keys 1 and 4 are the two ends of the slider, and their captions are replaced with
        // family-specific text. Families in neither list get the same caption text that jbInit
        // started with.
        Dictionary m512LabelTable = jM512Slider.getLabelTable();
        // Code that deals with M512 Slider Label
        if (device_s.equalsIgnoreCase("Stratix III") || device_s.equalsIgnoreCase("HardCopy III") || device_s.equalsIgnoreCase("Stratix IV") || device_s.equalsIgnoreCase("HardCopy IV") || device_s.equalsIgnoreCase("Cyclone III") 
		    || device_s.equalsIgnoreCase("Cyclone IV GX") || device_s.equalsIgnoreCase("Cyclone IV E") 
		    || device_s.equalsIgnoreCase("Cyclone III LS") | device_s.equalsIgnoreCase("Arria II GX") |
			device_s.equalsIgnoreCase("Arria II GZ"))
	{
                m512LabelTable.put(new Integer(1), new JLabel("100% M9K"));
                m512LabelTable.put(new Integer(4), new JLabel("100% MLAB"));
        } else {
           if ( device_s.equalsIgnoreCase("Stratix V") ) {
              m512LabelTable.put(new Integer(1), new JLabel("100% M20K"));
              m512LabelTable.put(new Integer(4), new JLabel("100% MLAB"));
           }
           else {
	           m512LabelTable.put(new Integer(1), new JLabel("100% M4K"));
        	     m512LabelTable.put(new Integer(4), new JLabel("100% M512"));
           }
        }
        jM512Slider.setLabelTable(m512LabelTable);


        // Only the caption and tooltip change with the family; the checkbox still writes MEGA.
        if ((device_s.equalsIgnoreCase("Stratix III") | device_s.equalsIgnoreCase("HardCopy III") | device_s.equalsIgnoreCase("Stratix IV") | device_s.equalsIgnoreCase("HardCopy IV") | device_s.equalsIgnoreCase("Arria II GZ")) == true) {
      	           	jMegaCheckBox.setToolTipText(" Utilize M144K Blocks for data storage where appropriate");
      	           	jMegaCheckBox.setText("Use M144K Blocks ");
            		} else {
      	           	jMegaCheckBox.setToolTipText(" Utilize M-RAM Blocks for data storage where appropriate");
      	           	jMegaCheckBox.setText("Use M-RAM Blocks ");
       	 		}

		if (arch == 3) {
			// For ARCH 3 the logic-in-RAM checkbox is locked and keeps its last tick; otherwise it
			// shows whether LOGIC_IN_RAM equals 1.
			jSrrCheckBox.setEnabled(false);
		} else {
			jSrrCheckBox.setEnabled(true);
			if(logic_in_ram == 1) {
				jSrrCheckBox.setSelected(true);
			} else {
				jSrrCheckBox.setSelected(false);
			}
		}

                // The multiplier implementation combo is locked for two families and for ARCH 3.
                // The structure combo just below is locked for ARCH 3 and for one family.
                if (device_s.equalsIgnoreCase("Cyclone") | device_s.equalsIgnoreCase("Stratix V") | arch == 3) {
                    jMultImpComboBox.setEnabled(false);
                } else {
			    jMultImpComboBox.setEnabled(true);
                }
		if (arch !=3 && !device_s.equalsIgnoreCase("Stratix V") ) {
                    jMultStructComboBox.setEnabled(true);
                } else {
                    jMultStructComboBox.setEnabled(false);
                }
		// This sets the DSP combo's final state and overrides the representation check made
		// earlier in this method: all three conditions must hold.
		if (arch ==3 && device_s.equalsIgnoreCase("Stratix V") && representation == FFTConstants.FLOATPT) {
		  jDspArchComboBox.setEnabled(true);
		} else {
		  jDspArchComboBox.setEnabled(false);
		}

		// Any ARCH other than 3 shows the block floating point text, whatever REPRESENTATION
		// holds.
		if (arch == 3 && representation == FFTConstants.FIXEDPT){
			informationLabel.setText("Fixed-point representation, natural word growth.");
		} else if (arch == 3 && representation == FFTConstants.FLOATPT) {
		  informationLabel.setText("Single precision floating point representation");
		} else {
			informationLabel.setText("Block floating point representation.");

		}
                // The resource table refresh is the last step inside the try, so an exception
                // anywhere above leaves the table showing old values; modelUpdated calls the
                // refresh again afterwards.
                System.out.print("End : OnUpdate : device = " + WIZARD_PRIVATES.getValue("DEVICE") + "\n");
                updateResourceTable();
            } catch (Exception e) {
              System.out.println(e);
            }			
            onUpdate = false;
        }
		/*
		Adds each item that is not already in the drop down box,
		inserting it at its numerically sorted position.
		*/
    private void addItemsToComboBox(JComboBox boxToAddTo, String[] itemsToAdd) {
	// Presence is tested with ==, which compares object identity. An entry counts as present when
	// the same String object from the FFTConstants array is already listed, so a repeated call
	// with the same array inserts nothing.
	int place_to_add=0;
	boolean found_in_list;

        for(int i = 0; i < itemsToAdd.length; i++) {
	  found_in_list = false;
	  	// For each item checks to see if it is in the combo box
	    for(int j = 0; j < boxToAddTo.getItemCount();j++) {
	      if(boxToAddTo.getItemAt(j) == itemsToAdd[i]) {
		found_in_list = true;
	      }
	    }
	    if (found_in_list != true) {
		System.out.print("FINDING PLACE TO ADD " + itemsToAdd[i]);
		place_to_add = findIndex(itemsToAdd[i], boxToAddTo); 
               System.out.print("place to add is " + place_to_add);
	       // Inserting does not change the selected item, so no action event fires and nothing is
	       // written to the model.
	       boxToAddTo.insertItemAt(itemsToAdd[i], place_to_add);
	    }
	  }
	}
	
	// Binary search over the numeric items of the box for the insert position of item
	public int findIndex(String item, JComboBox boxToAddTo) {
		
	// Expects every item to be a decimal string, in ascending numeric order; Integer.valueOf
	// throws NumberFormatException on any probed item that is not. An equal value returns that
	// item's position, so the new string goes in front of it.
	int low = 0;
	int high = boxToAddTo.getItemCount() - 1;
	int iPlaceToInsert = -1;
	Integer itemVal;
	Integer midVal;

	// Example with items "64", "128", "256", "1024" and item "512": mid 1 gives 128 < 512, so low
	// becomes 2; mid 2 gives 256, so low becomes 3; mid 3 gives 1024 > 512, so high becomes 2. The
	// loop then ends and 3 is returned, placing "512" before "1024".
	while (low <= high) {
	  int mid = low + (high-low)/2;
          System.out.print("low " + low + " high " + high + " mid " + mid + "\n");
	  
	  midVal = Integer.valueOf((String)boxToAddTo.getItemAt(mid));
	  itemVal = Integer.valueOf(item);
	  
	  System.out.print("midval " + midVal + " itemVal " + itemVal + "\n");
	  
	  int cmp;
	  // The Integer objects are unboxed for <, while equality uses equals, because == on Integer
	  // compares references.
	  if (itemVal < midVal)
	    cmp = -1;
	  else if(itemVal.equals(midVal))
	    cmp = 0;
	  else
	    cmp = 1;
	  
	  if (cmp < 0) {
	    high = mid - 1;
	  } else if (cmp > 0)
	    low = mid + 1;
	  else {
	    iPlaceToInsert = mid;
	    break;
	  }
	}
	
	// If we did not find the value, then low is the place to insert
	if (iPlaceToInsert == -1)
	  iPlaceToInsert = low;
	// If we reach the end of the list, then we insert past the number of items in list
	if (iPlaceToInsert >= boxToAddTo.getItemCount())
	  iPlaceToInsert = high+1;
	
	System.out.print("At end returning place to insert\n");
	// When the search runs off the end, low equals high + 1, so the end-of-list adjustment gives
	// the same position. For "4096" with the four items above, low ends at 4 and 4 is returned. An
	// empty box returns 0.
	return iPlaceToInsert;
	}
    /*
		This function is called to see if an item is in a drop down box
		and remove it if it is.
		*/
    private void removeItemsToComboBox(JComboBox boxToRemoveFrom, String[] itemsToRemove) {
	// Presence uses the same identity test as addItemsToComboBox. If a removed entry was selected,
	// the list model selects a neighbour (the next entry when it was first, otherwise the previous
	// one), and the action event that follows writes the new value to NPS, MPR or TWR.
	boolean found_in_list;

        for(int i = 0; i < itemsToRemove.length; i++) {
		found_in_list = false;
	    for(int j = 0; j < boxToRemoveFrom.getItemCount();j++) {
		if(boxToRemoveFrom.getItemAt(j) == itemsToRemove[i])
			found_in_list = true;
	    }
	    if (found_in_list == true)
		boxToRemoveFrom.removeItem(itemsToRemove[i]);	
	  }
	}

	public void setResourceTableValues() {

	}

	/**
	 * Rewrites the caption and value columns of rows 0 to 7: the logic count, memory bits, three
	 * RAM block kinds in rows 2 to 4, DSP elements in row 5, and the two cycle values in rows 6
	 * and 7. Captions depend only on DEVICE; values come from the NUM_* properties.
	 */
	public void updateResourceTable() {

          System.out.print("Updating Resource Table\n");
          String device_s = WIZARD_PRIVATES.getValue("DEVICE", "");
          int arch = WIZARD_PRIVATES.getIntegerValue("ARCH", 0);
          int num_le = WIZARD_PRIVATES.getIntegerValue("NUM_LE", 4568);
          int num_membits = WIZARD_PRIVATES.getIntegerValue("NUM_MEMBITS", 4568);
          int num_m4k = WIZARD_PRIVATES.getIntegerValue("NUM_M4K", 39);
          int num_mega = WIZARD_PRIVATES.getIntegerValue("NUM_MEGA", 39);
          int num_m512 = WIZARD_PRIVATES.getIntegerValue("NUM_M512", 39);
          int num_dsp = WIZARD_PRIVATES.getIntegerValue("NUM_DSP", 18);
          int num_calc_cycles = WIZARD_PRIVATES.getIntegerValue("NUM_CALC_CYCLES", 1024);
          int num_blk_throughput_cycles = WIZARD_PRIVATES.getIntegerValue("NUM_BLK_THROUGHPUT_CYCLES", 1024);


          System.out.print("Updating Resource table: Device is " + device_s + "\n");
          // Row 0's caption is chosen by family; families outside this list get the other caption.
          if (device_s.equalsIgnoreCase("Stratix II") | device_s.equalsIgnoreCase("HardCopy II")
                  | device_s.equalsIgnoreCase("Stratix II GX") | device_s.equalsIgnoreCase("Arria GX")
          | device_s.equalsIgnoreCase("Stratix III") | device_s.equalsIgnoreCase("HardCopy III")
          | device_s.equalsIgnoreCase("Stratix IV") | device_s.equalsIgnoreCase("HardCopy IV")
          | device_s.equalsIgnoreCase("Arria II GX") | device_s.equalsIgnoreCase("Stratix V")
          | device_s.equalsIgnoreCase("Arria II GZ"))
    {
            m_resourceTable.model.setValueAt("ALUTs", 0, 0);
          } else {
            m_resourceTable.model.setValueAt("LEs", 0, 0);
          }
          // The captions for rows 2 to 4 come from one of three family groups. In the middle
          // group, row 4 names no block kind and shows " --".
          if ( device_s.equalsIgnoreCase("Stratix III") || device_s.equalsIgnoreCase("HardCopy III")
		   || device_s.equalsIgnoreCase("Stratix IV") || device_s.equalsIgnoreCase("HardCopy IV")
		   || device_s.equalsIgnoreCase("Cyclone III") || device_s.equalsIgnoreCase("Cyclone III LS") 
		   || device_s.equalsIgnoreCase("Cyclone IV GX") || device_s.equalsIgnoreCase("Cyclone IV E")
		   || device_s.equalsIgnoreCase("Arria II GX") || device_s.equalsIgnoreCase("Arria II GZ") ) 
	  {
              m_resourceTable.model.setValueAt(" -- M9K RAM Blocks", 2, 0);
              m_resourceTable.model.setValueAt(" -- MLAB RAM Blocks", 4, 0);
              m_resourceTable.model.setValueAt(" -- M144K RAM Blocks", 3, 0);
          } else {
              if (device_s.equalsIgnoreCase("Stratix V")) {
		  m_resourceTable.model.setValueAt(" -- M20K RAM Blocks", 2, 0);
		  m_resourceTable.model.setValueAt(" -- MLAB RAM Blocks", 3, 0);
		  m_resourceTable.model.setValueAt(" --", 4, 0);
	      } else {
	      	  m_resourceTable.model.setValueAt(" -- M4K RAM Blocks", 2, 0);
            	  m_resourceTable.model.setValueAt(" -- M-RAM Blocks", 3, 0);
            	  m_resourceTable.model.setValueAt(" -- M512 RAM Blocks", 4, 0);
              }
          }
          if ( device_s.equalsIgnoreCase("Stratix III") || device_s.equalsIgnoreCase("HardCopy III")
		   || device_s.equalsIgnoreCase("Stratix IV") || device_s.equalsIgnoreCase("HardCopy IV")
		   || device_s.equalsIgnoreCase("Arria II GX") || device_s.equalsIgnoreCase("Stratix V") 
		   || device_s.equalsIgnoreCase("Arria II GZ")) {
              m_resourceTable.model.setValueAt("DSP Block 18-bit elements", 5, 0);	  
          } else {
              m_resourceTable.model.setValueAt("DSP Block 9-bit elements", 5, 0);
          }

	  // ARCH 3 shows "--" in all three block rows; otherwise they show NUM_M4K, NUM_MEGA and
	  // NUM_M512. The family checks after this replace single rows with "--" whatever the ARCH;
	  // for example, one family gets "--" in rows 3 and 4 while keeping its row 2 count.
	  if(arch == 3) 
          	{
	           m_resourceTable.model.setValueAt("--", 2, 1);
          	   m_resourceTable.model.setValueAt("--", 3, 1);
          	   m_resourceTable.model.setValueAt("--", 4, 1);
          	} else {
           	  m_resourceTable.model.setValueAt(Integer.toString(num_m4k), 2, 1);
          	  m_resourceTable.model.setValueAt(Integer.toString(num_mega), 3, 1);
          	  m_resourceTable.model.setValueAt(Integer.toString(num_m512), 4, 1);
          	
          	}
          	// Print "--" for M512 RAM and MegaRAM on Cyclone parts
            if (device_s.equalsIgnoreCase("Cyclone III")
		 || device_s.equalsIgnoreCase("Cyclone II") 
		 || device_s.equalsIgnoreCase("Cyclone") 
		 || device_s.equalsIgnoreCase("Cyclone III LS") 
		 || device_s.equalsIgnoreCase("Cyclone IV GX") 
		 || device_s.equalsIgnoreCase("Cyclone IV E")) {
              m_resourceTable.model.setValueAt("--", 3, 1);
              m_resourceTable.model.setValueAt("--", 4, 1);
            }
            if (device_s.equalsIgnoreCase("Arria II GX"))
            {
              m_resourceTable.model.setValueAt("--", 3, 1);
	    }
	    if(device_s.equalsIgnoreCase("Stratix V")) {
		  m_resourceTable.model.setValueAt("--", 2, 1);
		  m_resourceTable.model.setValueAt("--", 3, 1);
		  m_resourceTable.model.setValueAt("--", 4, 1);
	    }
          // The logic, memory-bit, DSP and two cycle values are written for every family and
          // architecture.
          m_resourceTable.model.setValueAt(Integer.toString(num_le), 0, 1);
          m_resourceTable.model.setValueAt(Integer.toString(num_membits), 1, 1);
          m_resourceTable.model.setValueAt(Integer.toString(num_dsp), 5, 1);
          m_resourceTable.model.setValueAt(Integer.toString(num_calc_cycles), 6, 1);
          m_resourceTable.model.setValueAt(Integer.toString(num_blk_throughput_cycles), 7, 1);
		
          // updateUI reinstalls the table's look-and-feel delegate, which makes the table redraw
          // with the new cell values.
          m_resourceTable.updateUI();

    }


    /**
     * Writes the current state of every control into the model with the same mapping as onFinish,
     * so when it succeeds the model holds the values on screen rather than earlier ones.
     */
    public void onCancel() {
      try {
        NetlistPrivate device = OBJBASE.getModel().getPrivate("DEVICE");
        System.out.print("On cancel:device=" + device.getValue() + "\n");
        NetlistPrivate nps = OBJBASE.getModel().getPrivate("NPS");
        OBJBASE.getModel().getPrivate("BFP");
        NetlistPrivate mpr = OBJBASE.getModel().getPrivate("MPR");
        NetlistPrivate twr = OBJBASE.getModel().getPrivate("TWR");
        NetlistPrivate arch = OBJBASE.getModel().getPrivate("ARCH");
        NetlistPrivate nume = OBJBASE.getModel().getPrivate("NUME");
        NetlistPrivate throughput = OBJBASE.getModel().getPrivate("ENGINE_THROUGHPUT");
        NetlistPrivate mult_type = OBJBASE.getModel().getPrivate("MULT_TYPE");
        NetlistPrivate mult_imp = OBJBASE.getModel().getPrivate("MULT_IMP");
        NetlistPrivate mega = OBJBASE.getModel().getPrivate("MEGA");
        NetlistPrivate ena = OBJBASE.getModel().getPrivate("ENA");
    	NetlistPrivate input_order = OBJBASE.getModel().getPrivate("INPUT_ORDER");
        NetlistPrivate output_order = OBJBASE.getModel().getPrivate("OUTPUT_ORDER");
    	NetlistPrivate representation = OBJBASE.getModel().getPrivate("REPRESENTATION");

        NetlistPrivate m512 = OBJBASE.getModel().getPrivate("M512");
        NetlistPrivate srr = OBJBASE.getModel().getPrivate("LOGIC_IN_RAM");
		
        // Seven properties are checked with instanceof before being written; the rest are cast
        // directly. A non-writable one of those throws ClassCastException, the empty catch ends
        // the method, and every write after it in this sequence is skipped.
        if (device instanceof WriteablePropertyInterface) ((WriteablePropertyInterface)device).setValue((String)jDeviceComboBox.getSelectedItem());
        if (nps instanceof WriteablePropertyInterface) ((WriteablePropertyInterface)nps).setValue((String)jNpsComboBox.getSelectedItem());
        if (mpr instanceof WriteablePropertyInterface) ((WriteablePropertyInterface)mpr).setValue((String)jMprComboBox.getSelectedItem());
        if (twr instanceof WriteablePropertyInterface) ((WriteablePropertyInterface)twr).setValue((String)jTwrComboBox.getSelectedItem());
        if (nume instanceof WriteablePropertyInterface) ((WriteablePropertyInterface)nume).setValue((String)jNumEnginesComboBox.getSelectedItem());
        if (ena instanceof WriteablePropertyInterface) {
          if (jEnableCheckBox.isSelected()) { 
          	System.out.println("In cancel: setting ena to 1");
          	((WriteablePropertyInterface)ena).setValue("1");
          } else {
          	System.out.println("In cancel: setting ena to 0");
            ((WriteablePropertyInterface)ena).setValue("0");
          }
        }
		// A selected position that matches none of the three order constants writes nothing; for
		// output order below, anything but bit-reversed writes natural.
		if(jInputOrderComboBox.getSelectedIndex() == FFTConstants.BIT_REVERSED) {
			System.out.println("In cancel: setting input_order to Bit reversed");
			((WriteablePropertyInterface)input_order).setValue(Integer.toString(FFTConstants.BIT_REVERSED));
        }
		else if (jInputOrderComboBox.getSelectedIndex() == FFTConstants.NATURAL_ORDER) {
			System.out.println("In cancel: setting input_order to natural");
    		((WriteablePropertyInterface)input_order).setValue(Integer.toString(FFTConstants.NATURAL_ORDER));
        } else if (jInputOrderComboBox.getSelectedIndex() == FFTConstants.DC_CENTER_ORDER) {
				System.out.println("In cancel: setting input_order to dc_center");
    		((WriteablePropertyInterface)input_order).setValue(Integer.toString(FFTConstants.DC_CENTER_ORDER));
        }
		if(jOutputOrderComboBox.getSelectedIndex() == FFTConstants.BIT_REVERSED) {
			System.out.println("In cancel: setting output_order to Bit reversed");
			((WriteablePropertyInterface)output_order).setValue(Integer.toString(FFTConstants.BIT_REVERSED));
        }
		else {
			System.out.println("In cancel: setting output_order to natural");	
			((WriteablePropertyInterface)output_order).setValue(Integer.toString(FFTConstants.NATURAL_ORDER));
        }

        // Uses the same mapping as actionPerformed: position 0 stores "4", anything else "1".
        if (jEngineThroughputComboBox.getSelectedIndex() == 0) {
          ((WriteablePropertyInterface)throughput).setValue("4");
        } else {
          ((WriteablePropertyInterface)throughput).setValue("1");
        }
        if (jMultStructComboBox.getSelectedIndex() == 0) {
          ((WriteablePropertyInterface)mult_type).setValue("0");
        } else {
          ((WriteablePropertyInterface)mult_type).setValue("1");
        }
        if (jMultImpComboBox.getSelectedIndex() == 0) {
          ((WriteablePropertyInterface)mult_imp).setValue("0");
        } else if (jMultImpComboBox.getSelectedIndex() == 1) {
          ((WriteablePropertyInterface)mult_imp).setValue("1");
        } else {
          ((WriteablePropertyInterface)mult_imp).setValue("2");
        }
        // With no flow button selected, the final branch stores ARCH "2".
        if (jStreamButton.isSelected()) {
          ((WriteablePropertyInterface)arch).setValue("0");
        } else if (jBufferedBurstButton.isSelected()) {
          ((WriteablePropertyInterface)arch).setValue("1");
        } else if (jVariableStreamButton.isSelected()) {
          ((WriteablePropertyInterface)arch).setValue("3");
        } else {
          ((WriteablePropertyInterface)arch).setValue("2");
        }
        if (jMegaCheckBox.isSelected()) {
          ((WriteablePropertyInterface)mega).setValue("1");
        } else {
          ((WriteablePropertyInterface)mega).setValue("0");
        }
        // The slider position, 1 to 4, is stored as M512 text.
        if (m512 instanceof WriteablePropertyInterface) ((WriteablePropertyInterface)m512).setValue(Integer.toString(jM512Slider.getValue()));

		// With neither representation button selected, REPRESENTATION is left as it was.
		if (jfixedPtButton.isSelected()) {
				((WriteablePropertyInterface)representation).setValue(Integer.toString(FFTConstants.FIXEDPT));
        }
		if (jfloatPtButton.isSelected()) {
				((WriteablePropertyInterface)representation).setValue(Integer.toString(FFTConstants.FLOATPT));
        }
		if (jSrrCheckBox.isSelected()) {
		  ((WriteablePropertyInterface)srr).setValue("1");
		} else {
                  ((WriteablePropertyInterface)srr).setValue("0");
		}

        } catch (Exception e) {
      }
    }



    /** Wizard interface implementation  */
    public boolean onNext() {
	// This page makes no checks, so moving forward or back is always allowed.
	return true;
    }
    /** Wizard interface implementation  */
    public boolean onPrevious() {
	return true;
    }

    /*JCOMBOBOX PRIVATE NOTES:
	jDeviceComboBox:  DEVICE
	jNpsComboBox: NPS
	jMprComboBox: MPR
	jTwrComboBox: TWR
	jNumEnginesComboBox: NUME
	jEngineThroughputComboBox:  ENGINE_THROUGHPUT
	jMultStructComboBox: MULT_TYPE
	jMultImpComboBox:  MULT_IMP
	*/

    public boolean onFinish() {
	// Performs the same writes as onCancel and reports success in every case, because any
	// exception is swallowed before the return.
	try{
      System.out.print("In onFinish\n");
      NetlistPrivate device = OBJBASE.getModel().getPrivate("DEVICE");
      NetlistPrivate nps = OBJBASE.getModel().getPrivate("NPS");
      OBJBASE.getModel().getPrivate("BFP");
      NetlistPrivate mpr = OBJBASE.getModel().getPrivate("MPR");
      NetlistPrivate twr = OBJBASE.getModel().getPrivate("TWR");
      NetlistPrivate arch = OBJBASE.getModel().getPrivate("ARCH");
      NetlistPrivate nume = OBJBASE.getModel().getPrivate("NUME");
      NetlistPrivate throughput = OBJBASE.getModel().getPrivate("ENGINE_THROUGHPUT");
      NetlistPrivate mult_type = OBJBASE.getModel().getPrivate("MULT_TYPE");
      NetlistPrivate mult_imp = OBJBASE.getModel().getPrivate("MULT_IMP");
      NetlistPrivate mega = OBJBASE.getModel().getPrivate("MEGA");
      NetlistPrivate ena = OBJBASE.getModel().getPrivate("ENA");
      NetlistPrivate input_order = OBJBASE.getModel().getPrivate("INPUT_ORDER");
      NetlistPrivate output_order = OBJBASE.getModel().getPrivate("OUTPUT_ORDER");
      NetlistPrivate m512 = OBJBASE.getModel().getPrivate("M512");
      NetlistPrivate srr = OBJBASE.getModel().getPrivate("LOGIC_IN_RAM");
	  NetlistPrivate representation = OBJBASE.getModel().getPrivate("REPRESENTATION");

      // Uses the same seven instanceof checks as onCancel; the other properties are cast directly.
      if (device instanceof WriteablePropertyInterface) ((WriteablePropertyInterface)device).setValue((String)jDeviceComboBox.getSelectedItem());
      if (nps instanceof WriteablePropertyInterface) ((WriteablePropertyInterface)nps).setValue((String)jNpsComboBox.getSelectedItem());
      if (mpr instanceof WriteablePropertyInterface) ((WriteablePropertyInterface)mpr).setValue((String)jMprComboBox.getSelectedItem());
      if (twr instanceof WriteablePropertyInterface) ((WriteablePropertyInterface)twr).setValue((String)jTwrComboBox.getSelectedItem());
      if (nume instanceof WriteablePropertyInterface) ((WriteablePropertyInterface)nume).setValue((String)jNumEnginesComboBox.getSelectedItem());
      if (ena instanceof WriteablePropertyInterface) {
        if (jEnableCheckBox.isSelected() ) { 
          System.out.println("In cancel: setting ena to 1");
          ((WriteablePropertyInterface)ena).setValue("1");
        } else {
          System.out.println("In cancel: setting ena to 0");
          ((WriteablePropertyInterface)ena).setValue("0");
        }
      }

	if(jInputOrderComboBox.getSelectedIndex() == FFTConstants.BIT_REVERSED) {
        	System.out.println("In Finish: setting input_order to Bit reversed");
    		((WriteablePropertyInterface)input_order).setValue(Integer.toString(FFTConstants.BIT_REVERSED));

  	} else if(jInputOrderComboBox.getSelectedIndex() == FFTConstants.NATURAL_ORDER){
	  	System.out.println("In Finish: setting input_order to Natural");

    	((WriteablePropertyInterface)input_order).setValue(Integer.toString(FFTConstants.NATURAL_ORDER));				
    } else if (jInputOrderComboBox.getSelectedIndex() == FFTConstants.DC_CENTER_ORDER) {
	    System.out.println("In Finish: setting input_order to dc_center");
  		((WriteablePropertyInterface)input_order).setValue(Integer.toString(FFTConstants.DC_CENTER_ORDER));
    }
		
	if(jOutputOrderComboBox.getSelectedIndex() == FFTConstants.BIT_REVERSED) {
    			System.out.println("In Finish: setting output_order to Bit reversed");
    			((WriteablePropertyInterface)output_order).setValue(Integer.toString(FFTConstants.BIT_REVERSED));
	} else {

			System.out.println("In Finish: setting output_order to Natural");
    			((WriteablePropertyInterface)output_order).setValue(Integer.toString(FFTConstants.NATURAL_ORDER));
    }
        if (jEngineThroughputComboBox.getSelectedIndex() == 0) {
          ((WriteablePropertyInterface)throughput).setValue("4");
        } else {
          ((WriteablePropertyInterface)throughput).setValue("1");
        }
        if (jMultStructComboBox.getSelectedIndex() == 0) {
          ((WriteablePropertyInterface)mult_type).setValue("0");
        } else {
          ((WriteablePropertyInterface)mult_type).setValue("1");
        }
        if (jMultImpComboBox.getSelectedIndex() == 0) {
          ((WriteablePropertyInterface)mult_imp).setValue("0");
        } else if (jMultImpComboBox.getSelectedIndex() == 1) {
          ((WriteablePropertyInterface)mult_imp).setValue("1");
        } else {
          ((WriteablePropertyInterface)mult_imp).setValue("2");
        }
        if (jStreamButton.isSelected()) {
          ((WriteablePropertyInterface)arch).setValue("0");
        } else if (jBufferedBurstButton.isSelected()) {
          ((WriteablePropertyInterface)arch).setValue("1");
        } else if (jVariableStreamButton.isSelected()) {
          ((WriteablePropertyInterface)arch).setValue("3");
        } else {
          ((WriteablePropertyInterface)arch).setValue("2");
        }

	if (jfixedPtButton.isSelected()) {
				((WriteablePropertyInterface)representation).setValue(Integer.toString(FFTConstants.FIXEDPT));
        }
	if (jfloatPtButton.isSelected()) {
				((WriteablePropertyInterface)representation).setValue(Integer.toString(FFTConstants.FLOATPT));
        }

        if (jMegaCheckBox.isSelected()) {
          ((WriteablePropertyInterface)mega).setValue("1");
        } else {
          ((WriteablePropertyInterface)mega).setValue("0");
        }
        if (jSrrCheckBox.isSelected()) {
          ((WriteablePropertyInterface)srr).setValue("1");
        } else {
          ((WriteablePropertyInterface)srr).setValue("0");
        } 
        if (m512 instanceof WriteablePropertyInterface) ((WriteablePropertyInterface)m512).setValue(Integer.toString(jM512Slider.getValue()));

  	}
    catch(Exception e) {
    }

	return true;
    }

    /**
     * Must be set before initialize, because onUpdate reads every value through it.
     */
    public void setWizardPrivates(NetlistPrivateInterface netPrvt) {
	WIZARD_PRIVATES = netPrvt;

    }
    public void uninitialize() throws Exception {

    }

    /**
     * jbInit must run first so that the controls exist before any model notification arrives;
     * onUpdate then shows the stored values.
     */
    public void initialize() throws Exception{
      jbInit();
      OBJBASE.getModel().addModelListener(this);
      onUpdate();

    }

    /**
     * Adds every FFTConstants.DEVICES entry in array order; onUpdate matches the stored DEVICE
     * against these strings, ignoring case.
     */
    private void initDeviceComboBox() {

        for(int i = 0; i < FFTConstants.DEVICES.length; i++) {
          jDeviceComboBox.addItem(FFTConstants.DEVICES[i]);

	}
    }

    public Object getNextGenerationObject(String objId)
    {
        // Returns this object for the three interface ids and null for any other id; a null objId
        // throws NullPointerException at the first equals.
        if( objId.equals( "BaseInterface" ) )
            return this;
        if( objId.equals( "WizardPanelInterface" ) )
            return this;
        if( objId.equals( "SharedAccessInterface" ) )
            return this;
        return null;
     }

    public void setSharedObjects( SharedObjectsInterface objbase )
    {
      // Must be set before initialize, because jbInit reads the M512 property through it and every
      // control write uses its model.
      OBJBASE = objbase;
    }

    /**
     * Executed when model is updated; refreshes the controls and the resource table.
     * @param model Model instance associated with MegaWizard Dialog.
     */
    public void modelUpdated(ModelBaseClass model)
    {	
	// onUpdate already ends with a table refresh. This second call also refreshes the table when
	// onUpdate stopped early on an exception.
	onUpdate();
	updateResourceTable();
    }

    class myComboBox extends JComboBox {
	public void myComboBox() {
	    DefaultListCellRenderer mRenderer = new DefaultListCellRenderer();
	    mRenderer.setHorizontalAlignment(SwingConstants.RIGHT);
	    this.setRenderer(mRenderer);
	}
    }

    class MyTabbedPane extends JTabbedPane {
    }
}
