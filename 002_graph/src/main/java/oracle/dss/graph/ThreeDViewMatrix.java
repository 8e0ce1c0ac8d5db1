/*
 * Exposes a graph's 3D view settings (focus, light source, pan, size, translation, viewer
 * position, wall thickness, zoom and two boolean switches) as bean properties and moves them to
 * and from XML style nodes. Getters read straight from m_pfj, so it alone holds the live values.
 * Numeric setters accept only 0 to 100, write into m_pfj, and mark the property's index as
 * overridden. getStyleXML writes either every property or only the marked ones, setStyleXML feeds
 * values back through the setters so the same checks apply, and resetStyle re-applies the defaults
 * captured at construction.
 */
package oracle.dss.graph;

import oracle.dss.util.xml.ObjectNode;
import oracle.dss.util.xml.PropertyNode;


public class ThreeDViewMatrix extends BaseGraphXML
{
  /**
   * Indices 0 through 20 name one property each and are passed to setPropertyOverrideFlags and
   * isUserOverrideFlag, so a new property needs a new index here and a matching branch in
   * getStyleXML, setStyleXML and resetStyle.
   */
  protected static final int ATTR_FOCUSFACTOR            =  0;
  protected static final int ATTR_ISOMETRICPROJECTION    =  1;
  protected static final int ATTR_LIGHTSOURCEX           =  2;
  protected static final int ATTR_LIGHTSOURCEY           =  3;
  protected static final int ATTR_LIGHTSOURCEZ           =  4;
  protected static final int ATTR_PANX                   =  5;
  protected static final int ATTR_PANY                   =  6;
  protected static final int ATTR_SIZEX                  =  7;
  protected static final int ATTR_SIZEY                  =  8;
  protected static final int ATTR_SIZEZ                  =  9;
  protected static final int ATTR_SQUARERISERS           = 10;
  protected static final int ATTR_TRANSLATIONX           = 11;
  protected static final int ATTR_TRANSLATIONY           = 12;
  protected static final int ATTR_TRANSLATIONZ           = 13;
  protected static final int ATTR_VIEWERX                = 14;
  protected static final int ATTR_VIEWERY                = 15;
  protected static final int ATTR_VIEWERZ                = 16;
  protected static final int ATTR_WALLTHICKX             = 17;
  protected static final int ATTR_WALLTHICKY             = 18;
  protected static final int ATTR_WALLTHICKZ             = 19;
  protected static final int ATTR_ZOOMFACTOR             = 20;
  /**
   * This is one past the last index, so it is the property count (21) reported by
   * getStylePropertyCount, not a property of its own.
   */
  protected static final int ATTR_STYLE_MAXID            = 21;
  /**
   * The graph's renderer; every getter and setter reads or writes it.
   */
  protected PFJ m_pfj = null;
  /**
   * Used only to reach the error handler when a setter rejects a value.
   */
  private Graph m_graph = null;

  /**
   * Getters and setters dereference oGraphPFJ, and a rejected value dereferences oGraph, so both
   * must be set before any property call.
   */
  public ThreeDViewMatrix( Graph  oGraph, PFJ  oGraphPFJ )
  {
    super( oGraph );
    m_pfj     = oGraphPFJ;
    m_graph = oGraph;

    // Java runs the field initializers at the bottom of the class before this body, so these
    // library defaults replace those literals and become the values resetStyle restores.
    focusFactor=GraphDefaultValues.get3DViewMatrixFocusFactor();
    isometricProjection=GraphDefaultValues.get3DViewMatrixIsometricProjection();
    lightSourceX=GraphDefaultValues.get3DViewMatrixLightSourceX();
    lightSourceY=GraphDefaultValues.get3DViewMatrixLightSourceY();
    lightSourceZ=GraphDefaultValues.get3DViewMatrixLightSourceZ();
    panX=GraphDefaultValues.get3DViewMatrixPanX();
    panY=GraphDefaultValues.get3DViewMatrixPanY();
    sizeX=GraphDefaultValues.get3DViewMatrixSizeX();
    sizeY=GraphDefaultValues.get3DViewMatrixSizeY();
    sizeZ=GraphDefaultValues.get3DViewMatrixSizeZ();
    squareRisers=GraphDefaultValues.get3DViewMatrixSquareRisers();
    translationX=GraphDefaultValues.get3DViewMatrixTranslationX();
    translationY=GraphDefaultValues.get3DViewMatrixTranslationY();
    translationZ=GraphDefaultValues.get3DViewMatrixTranslationZ();
    viewerX=GraphDefaultValues.get3DViewMatrixViewerX();
    viewerY=GraphDefaultValues.get3DViewMatrixViewerY();
    viewerZ=GraphDefaultValues.get3DViewMatrixViewerZ();
    wallThickX=GraphDefaultValues.get3DViewMatrixWallThickX();
    wallThickY=GraphDefaultValues.get3DViewMatrixWallThickY();
    wallThickZ=GraphDefaultValues.get3DViewMatrixWallThickZ();
    zoomFactor=GraphDefaultValues.get3DViewMatrixZoomFactor();
  }

  /**
   * Reads the value from m_pfj rather than from the focusFactor field, which holds only the reset
   * default.
   */
  public double getFocusFactor()
  {
    return(m_pfj.getCubeFocusFactor());
  }
  /**
   * The range check is inclusive: 0 and 100 are stored, while 100.5 is logged and dropped. The
   * same pattern repeats in every numeric setter below.
   */
  public void setFocusFactor( double dNew )
  {
    // A value outside 0 to 100 never reaches m_pfj and leaves the override flag untouched. The
    // caller gets no exception or return value, only the log entry.
    if( dNew < 0 || dNew > 100 )
    {
      m_graph.getErrorHandler().log( "invalid focus factor",
                                   this.getClass().getName(),
                                   "setFocusFactor(double newValue)" );
      // Returning here is what keeps a rejected value from being flagged, so getStyleXML will not
      // write it out as a user override.
      return;
    }
    m_pfj.setCubeFocusFactor( dNew );
    // The flag is set only after a successful write, so getStyleXML (without force) emits
    // focusFactor exactly when some valid value has been stored through this setter.
    setPropertyOverrideFlags( ATTR_FOCUSFACTOR );
  }

  public boolean isIsometricProjection()
  {
    return(m_pfj.getCubeIsometricProjection());
  }
  /**
   * Boolean properties have no range to check, so both values are written and flagged
   * unconditionally.
   */
  public void setIsometricProjection( boolean bNew )
  {
    m_pfj.setCubeIsometricProjection( bNew );
    setPropertyOverrideFlags( ATTR_ISOMETRICPROJECTION );
  }

  public double getLightSourceX()
  {
    return(m_pfj.getCubeLightSourceX());
  }
  /**
   * Same 0 to 100 rule as the focus factor. For example, setLightSourceX(-5) logs "invalid Light
   * SourceX" and keeps the previous value in m_pfj.
   */
  public void setLightSourceX( double dNew )
  {
    if( dNew < 0 || dNew > 100 )
    {
      m_graph.getErrorHandler().log( "invalid Light SourceX",
                                   this.getClass().getName(),
                                   "setLightSourceX(double newValue)" );
      return;
    }
    m_pfj.setCubeLightSourceX( dNew );
    setPropertyOverrideFlags( ATTR_LIGHTSOURCEX );
  }

  public double getLightSourceY()
  {
    return(m_pfj.getCubeLightSourceY());
  }
  public void  setLightSourceY( double dNew )
  {
    if( dNew < 0 || dNew > 100 )
    {
      m_graph.getErrorHandler().log( "invalid light Source Y",
                                   this.getClass().getName(),
                                   "setLightSourceY(double newValue)" );
      return;
    }
    m_pfj.setCubeLightSourceY( dNew );
    setPropertyOverrideFlags( ATTR_LIGHTSOURCEY );
  }

  public double getLightSourceZ()
  {
    return(m_pfj.getCubeLightSourceZ());
  }
  public void setLightSourceZ( double dNew )
  {
    if( dNew < 0 || dNew > 100 )
    {
      m_graph.getErrorHandler().log( "invalid light Source",
                                   this.getClass().getName(),
                                   "setLightSourceZ(double newValue)" );
      return;
    }
    m_pfj.setCubeLightSourceZ( dNew );
    setPropertyOverrideFlags( ATTR_LIGHTSOURCEZ );
  }

  public double getPanX()
  {
    return(m_pfj.getCubePanX());
  }
  /**
   * The pan setters share the log text "invalid pan value", but each passes its own method
   * signature as the third argument, so that argument tells the X and Y cases apart in the log.
   */
  public void setPanX( double dNew )
  {
    if( dNew < 0 || dNew > 100 )
    {
      m_graph.getErrorHandler().log( "invalid pan value",
                                   this.getClass().getName(),
                                   "setPanX(double newValue)" );
      return;
    }
    m_pfj.setCubePanX( dNew );
    setPropertyOverrideFlags( ATTR_PANX );
  }

  public double getPanY()
  {
    return(m_pfj.getCubePanY());
  }
  public void setPanY( double dNew )
  {
    if( dNew < 0 || dNew > 100 )
    {
      m_graph.getErrorHandler().log( "invalid pan value",
                                   this.getClass().getName(),
                                   "setPanY(double newValue)" );
      return;
    }
    m_pfj.setCubePanY( dNew );
    setPropertyOverrideFlags( ATTR_PANY );
  }

  public double getSizeX()
  {
    return(m_pfj.getCubeSizeX());
  }
  /**
   * The three size setters, and the translation and wall-thickness groups, likewise share one
   * message per group and differ only in the method signature logged.
   */
  public void setSizeX( double dNew )
  {
    if( dNew < 0 || dNew > 100 )
    {
      m_graph.getErrorHandler().log( "invalid size",
                                   this.getClass().getName(),
                                   "setSizeX(double newValue)" );
      return;
    }
    m_pfj.setCubeSizeX( dNew );
    setPropertyOverrideFlags( ATTR_SIZEX );
  }

  public double getSizeY()
  {
    return(m_pfj.getCubeSizeY());
  }
  public void setSizeY( double dNew )
  {
    if( dNew < 0 || dNew > 100 )
    {
      m_graph.getErrorHandler().log( "invalid size",
                                   this.getClass().getName(),
                                   "setSizeY(double newValue)" );
      return;
    }
    m_pfj.setCubeSizeY( dNew );
    setPropertyOverrideFlags( ATTR_SIZEY );
  }

  public double getSizeZ()
  {
    return(m_pfj.getCubeSizeZ());
  }
  public void setSizeZ( double dNew )
  {
    if( dNew < 0 || dNew > 100 )
    {
      m_graph.getErrorHandler().log( "invalid size",
                                   this.getClass().getName(),
                                   "setSizeZ(double newValue)" );
      return;
    }
    m_pfj.setCubeSizeZ( dNew );
    setPropertyOverrideFlags( ATTR_SIZEZ );
  }

  public boolean isSquareRisers()
  {
    return(m_pfj.getCubeSquareRisers());
  }

  /**
   * Like setIsometricProjection, this flags the property even when the new value equals the
   * current one.
   */
  public void setSquareRisers( boolean bNew )
  {
    m_pfj.setCubeSquareRisers( bNew );
    setPropertyOverrideFlags( ATTR_SQUARERISERS );
  }

  public double getTranslationX()
  {
    return(m_pfj.getCubeTranslationX());
  }
  /**
   * A translation of exactly 100 is accepted, while 100.01 is rejected and logged.
   */
  public void setTranslationX( double dNew )
  {
    if( dNew < 0 || dNew > 100 )
    {
      m_graph.getErrorHandler().log( "invalid translation",
                                   this.getClass().getName(),
                                   "setTranslationX(double newValue)" );
      return;
    }
    m_pfj.setCubeTranslationX( dNew );
    setPropertyOverrideFlags( ATTR_TRANSLATIONX );
  }

  public double getTranslationY()
  {
    return(m_pfj.getCubeTranslationY());
  }
  public void setTranslationY( double dNew )
  {
    if( dNew < 0 || dNew > 100 )
    {
      m_graph.getErrorHandler().log( "invalid translation",
                                   this.getClass().getName(),
                                   "setTranslationY(double newValue)" );
      return;
    }
    m_pfj.setCubeTranslationY( dNew );
    setPropertyOverrideFlags( ATTR_TRANSLATIONY );
  }

  public double getTranslationZ()
  {
    return(m_pfj.getCubeTranslationZ());
  }
  public void setTranslationZ( double dNew )
  {
    if( dNew < 0 || dNew > 100 )
    {
      m_graph.getErrorHandler().log( "invalid translation",
                                   this.getClass().getName(),
                                   "setTranslationZ(double newValue)" );
      return;
    }
    m_pfj.setCubeTranslationZ( dNew );
    setPropertyOverrideFlags( ATTR_TRANSLATIONZ );
  }

  public double getViewerX()
  {
    return(m_pfj.getCubeViewerX());
  }
  /**
   * The viewer position is checked against the same 0 to 100 bounds as every other numeric
   * property here.
   */
  public void setViewerX( double dNew )
  {
    if( dNew < 0 || dNew > 100 )
    {
      m_graph.getErrorHandler().log( "invalid ViewerX",
                                   this.getClass().getName(),
                                   "setViewerX(double newValue)" );
      return;
    }
    m_pfj.setCubeViewerX( dNew );
    setPropertyOverrideFlags( ATTR_VIEWERX );
  }

  public double getViewerY()
  {
    return(m_pfj.getCubeViewerY());
  }
  public void setViewerY( double dNew )
  {
    if( dNew < 0 || dNew > 100 )
    {
      m_graph.getErrorHandler().log( "invalid ViewerY",
                                   this.getClass().getName(),
                                   "setViewerY(double newValue)" );
      return;
    }
    m_pfj.setCubeViewerY( dNew );
    setPropertyOverrideFlags( ATTR_VIEWERY );
  }

  public double getViewerZ()
  {
    return(m_pfj.getCubeViewerZ());
  }
  public void setViewerZ( double dNew )
  {
    if( dNew < 0 || dNew > 100 )
    {
      m_graph.getErrorHandler().log( "invalid ViewerZ",
                                   this.getClass().getName(),
                                   "setViewerZ(double newValue)" );
      return;
    }
    m_pfj.setCubeViewerZ( dNew );
    setPropertyOverrideFlags( ATTR_VIEWERZ );
  }

  public double getWallThickX()
  {
    return(m_pfj.getCubeWallThickX());
  }
  /**
   * Wall thickness per axis uses the same inclusive bounds. For example, setWallThickZ(20.0)
   * stores 20.0 and marks ATTR_WALLTHICKZ.
   */
  public void setWallThickX( double dNew )
  {
    if( dNew < 0 || dNew > 100 )
    {
      m_graph.getErrorHandler().log( "invalid wall thickness",
                                   this.getClass().getName(),
                                   "setWallThickX(double newValue)" );
      return;
    }
    m_pfj.setCubeWallThickX( dNew );
    setPropertyOverrideFlags( ATTR_WALLTHICKX );
  }

  public double getWallThickY()
  {
    return(m_pfj.getCubeWallThickY());
  }
  public void setWallThickY( double dNew )
  {
    if( dNew < 0 || dNew > 100 )
    {
      m_graph.getErrorHandler().log( "invalid wall thickness",
                                   this.getClass().getName(),
                                   "setWallThickY(double newValue)" );
      return;
    }
    m_pfj.setCubeWallThickY( dNew );
    setPropertyOverrideFlags( ATTR_WALLTHICKY );
  }

  public double getWallThickZ()
  {
    return(m_pfj.getCubeWallThickZ());
  }
  public void setWallThickZ( double dNew )
  {
    if( dNew < 0 || dNew > 100 )
    {
      m_graph.getErrorHandler().log( "invalid wall thickness",
                                   this.getClass().getName(),
                                   "setWallThickZ(double newValue)" );
      return;
    }
    m_pfj.setCubeWallThickZ( dNew );
    setPropertyOverrideFlags( ATTR_WALLTHICKZ );
  }

  public double getZoomFactor()
  {
    return(m_pfj.getCubeZoomFactor());
  }
  /**
   * Last of the validated setters. Its index, 20, is the highest one below ATTR_STYLE_MAXID.
   */
  public void setZoomFactor( double dNew )
  {
    if( dNew < 0 || dNew > 100 )
    {
      m_graph.getErrorHandler().log( "invalid zoom factor",
                                   this.getClass().getName(),
                                   "setZoomFactor(double newValue)" );
      return;
    }
    m_pfj.setCubeZoomFactor( dNew );
    setPropertyOverrideFlags( ATTR_ZOOMFACTOR );
  }
  
  /**
   * Returns a fixed literal rather than the runtime class name, so subclasses report the same name
   * unless they override this.
   */
  protected String getComponentName()
  {
    return("ThreeDViewMatrix");
  }

  /**
   * Returns 21, the number of property indices 0 through 20 defined above.
   */
  protected int getStylePropertyCount()
  {
    return(ATTR_STYLE_MAXID);
  }

  /**
   * bForce makes every property be written whatever its override flag, for example when a full
   * style must be saved. Otherwise only flagged properties appear. The return value tells the
   * caller whether anything was added.
   */
  protected boolean getStyleXML( boolean bForce, ObjectNode onFormat )
  { 
    // Starting from the base class result keeps bChanged true if the inherited properties already
    // added something, even when none of these 21 do.
    boolean bChanged = super.getStyleXML( bForce, onFormat );

    // Each value is read back from m_pfj through its getter at write time, so the XML reflects the
    // current values, not the stored defaults.
    if( bForce || isUserOverrideFlag( ATTR_FOCUSFACTOR ) )
    {
      onFormat.addProperty ("focusFactor", getFocusFactor());
      // Set inside each branch, so one written property is enough to make the method return true.
      bChanged = true;
    } 
    // The XML property names must match the strings setStyleXML looks up, or a written value will
    // not be read back.
    if( bForce || isUserOverrideFlag( ATTR_ISOMETRICPROJECTION ) )
    {
      onFormat.addProperty ("isometricProjection", isIsometricProjection());
      bChanged = true;
    } 
    if( bForce || isUserOverrideFlag( ATTR_LIGHTSOURCEX ) )
    {
      onFormat.addProperty ("lightSourceX", getLightSourceX());
      bChanged = true;
    } 
    if( bForce || isUserOverrideFlag( ATTR_LIGHTSOURCEY ) )
    {
      onFormat.addProperty ("lightSourceY", getLightSourceY());
      bChanged = true;
    } 
    if( bForce || isUserOverrideFlag( ATTR_LIGHTSOURCEZ ) )
    {
      onFormat.addProperty ("lightSourceZ", getLightSourceZ());
      bChanged = true;
    } 
    if( bForce || isUserOverrideFlag( ATTR_PANX ) )
    {
      onFormat.addProperty ("panX", getPanX());
      bChanged = true;
    } 
    if( bForce || isUserOverrideFlag( ATTR_PANY ) )
    {
      onFormat.addProperty ("panY", getPanY());
      bChanged = true;
    } 
    if( bForce || isUserOverrideFlag( ATTR_SIZEX ) )
    {
      onFormat.addProperty ("sizeX", getSizeX());
      bChanged = true;
    } 
    if( bForce || isUserOverrideFlag( ATTR_SIZEY ) )
    {
      onFormat.addProperty ("sizeY", getSizeY());
      bChanged = true;
    } 
    if( bForce || isUserOverrideFlag( ATTR_SIZEZ ) )
    {
      onFormat.addProperty ("sizeZ", getSizeZ());
      bChanged = true;
    } 
    if( bForce || isUserOverrideFlag( ATTR_SQUARERISERS ) )
    {
      onFormat.addProperty ("squareRisers", isSquareRisers());
      bChanged = true;
    } 
    if( bForce || isUserOverrideFlag( ATTR_TRANSLATIONX ) )
    {
      onFormat.addProperty ("translationX", getTranslationX());
      bChanged = true;
    } 
    if( bForce || isUserOverrideFlag( ATTR_TRANSLATIONY ) )
    {
      onFormat.addProperty ("translationY", getTranslationY());
      bChanged = true;
    } 
    if( bForce || isUserOverrideFlag( ATTR_TRANSLATIONZ ) )
    {
      onFormat.addProperty ("translationZ", getTranslationZ());
      bChanged = true;
    } 
    if( bForce || isUserOverrideFlag( ATTR_VIEWERX ) )
    {
      onFormat.addProperty ("viewerX", getViewerX());
      bChanged = true;
    } 
    if( bForce || isUserOverrideFlag( ATTR_VIEWERY ) )
    {
      onFormat.addProperty ("viewerY", getViewerY());
      bChanged = true;
    } 
    if( bForce || isUserOverrideFlag( ATTR_VIEWERZ ) )
    {
      onFormat.addProperty ("viewerZ", getViewerZ());
      bChanged = true;
    } 
    if( bForce || isUserOverrideFlag( ATTR_WALLTHICKX ) )
    {
      onFormat.addProperty ("wallThickX", getWallThickX());
      bChanged = true;
    } 
    if( bForce || isUserOverrideFlag( ATTR_WALLTHICKY ) )
    {
      onFormat.addProperty ("wallThickY", getWallThickY());
      bChanged = true;
    } 
    if( bForce || isUserOverrideFlag( ATTR_WALLTHICKZ ) )
    {
      onFormat.addProperty ("wallThickZ", getWallThickZ());
      bChanged = true;
    } 
    if( bForce || isUserOverrideFlag( ATTR_ZOOMFACTOR ) )
    {
      onFormat.addProperty ("zoomFactor", getZoomFactor());
      bChanged = true;
    }
    // With bForce false and no flags set, this returns whatever the base class returned.
    return(bChanged); 
  }

  /**
   * Properties absent from onFormat keep their current values. Present ones go through the public
   * setters, so an out-of-range value from the XML is logged and ignored, and accepted ones are
   * flagged as overrides.
   */
  protected void setStyleXML( ObjectNode onFormat )
  {
    PropertyNode pn;
    // The assignment inside the condition stores the node found so the next line can read its
    // value without a second lookup.
    if( ( pn = onFormat.getProperty( "focusFactor" ) ) != null )
      setFocusFactor( pn.getValueAsDouble() );

    // Boolean properties are read with getValueAsBoolean and the numeric ones with
    // getValueAsDouble, matching the types getStyleXML wrote.
    if( ( pn = onFormat.getProperty( "isometricProjection" ) ) != null )
      setIsometricProjection( pn.getValueAsBoolean() );

    if( ( pn = onFormat.getProperty( "lightSourceX" ) ) != null )
      setLightSourceX( pn.getValueAsDouble() );

    if( ( pn = onFormat.getProperty( "lightSourceY" ) ) != null )
      setLightSourceY( pn.getValueAsDouble() );

    if( ( pn = onFormat.getProperty( "lightSourceZ" ) ) != null )
      setLightSourceZ( pn.getValueAsDouble() );

    if( ( pn = onFormat.getProperty( "panX" ) ) != null )
      setPanX( pn.getValueAsDouble() );

    if( ( pn = onFormat.getProperty( "panY" ) ) != null )
      setPanY( pn.getValueAsDouble() );

    if( ( pn = onFormat.getProperty( "sizeX" ) ) != null )
      setSizeX( pn.getValueAsDouble() );

    if( ( pn = onFormat.getProperty( "sizeY" ) ) != null )
      setSizeY( pn.getValueAsDouble() );

    if( ( pn = onFormat.getProperty( "sizeZ" ) ) != null )
      setSizeZ( pn.getValueAsDouble() );

    if( ( pn = onFormat.getProperty( "squareRisers" ) ) != null )
      setSquareRisers( pn.getValueAsBoolean() );

    if( ( pn = onFormat.getProperty( "translationX" ) ) != null )
      setTranslationX( pn.getValueAsDouble() );

    if( ( pn = onFormat.getProperty( "translationY" ) ) != null )
      setTranslationY( pn.getValueAsDouble() );

    if( ( pn = onFormat.getProperty( "translationZ" ) ) != null )
      setTranslationZ( pn.getValueAsDouble() );

    if( ( pn = onFormat.getProperty( "viewerX" ) ) != null )
      setViewerX( pn.getValueAsDouble() );

    if( ( pn = onFormat.getProperty( "viewerY" ) ) != null )
      setViewerY( pn.getValueAsDouble() );

    if( ( pn = onFormat.getProperty( "viewerZ" ) ) != null )
      setViewerZ( pn.getValueAsDouble() );

    if( ( pn = onFormat.getProperty( "wallThickX" ) ) != null )
      setWallThickX( pn.getValueAsDouble() );

    if( ( pn = onFormat.getProperty( "wallThickY" ) ) != null )
      setWallThickY( pn.getValueAsDouble() );

    if( ( pn = onFormat.getProperty( "wallThickZ" ) ) != null )
      setWallThickZ( pn.getValueAsDouble() );

    // This last lookup mirrors the zoomFactor branch at the end of getStyleXML. A property added
    // to one method needs the matching branch in the other.
    if( ( pn = onFormat.getProperty( "zoomFactor" ) ) != null )
      setZoomFactor( pn.getValueAsDouble() );
  }

  /**
   * Pushes each default captured by the constructor back into m_pfj through the setters. Those
   * setters also set every override flag along the way.
   */
  protected void resetStyle()
  {
    // These fields hold the constructor-time defaults and are never changed by the setters, so a
    // reset always returns to the values from GraphDefaultValues.
    setFocusFactor(focusFactor);
    setIsometricProjection(isometricProjection);
    setLightSourceX(lightSourceX);
    setLightSourceY(lightSourceY);
    setLightSourceZ(lightSourceZ);
    setPanX(panX);
    setPanY(panY);
    setSizeX(sizeX);
    setSizeY(sizeY);
    setSizeZ(sizeZ);
    setSquareRisers(squareRisers);
    setTranslationX(translationX);
    setTranslationY(translationY);
    setTranslationZ(translationZ);
    setViewerX(viewerX);
    setViewerY(viewerY);
    setViewerZ(viewerZ);
    setWallThickX(wallThickX);
    setWallThickY(wallThickY);
    setWallThickZ(wallThickZ);
    setZoomFactor(zoomFactor);
    // The base class reset runs last, after all 21 properties have been written and flagged.
    super.resetStyle();
  }

  /**
   * These literals apply only until the constructor body overwrites each one from
   * GraphDefaultValues. After that, the fields serve only as the reset values used by resetStyle.
   */
  protected double focusFactor = 50.0;
  protected boolean isometricProjection = false;
  protected double lightSourceX = 0.0;
  protected double lightSourceY = 40.0;
  protected double lightSourceZ = 100.0;
  protected double panX = 39.3;
  protected double panY = 60.7;
  protected double sizeX = 30.0;
  protected double sizeY = 25.0;
  protected double sizeZ = 30.0;
  protected boolean squareRisers = true;
  protected double translationX = 65.0;
  protected double translationY = 42.5;
  protected double translationZ = 50.0;
  protected double viewerX = 50.0;
  protected double viewerY = 49.0;
  protected double viewerZ = 36.8;
  protected double wallThickX = 20.0;
  protected double wallThickY = 20.0;
  protected double wallThickZ = 20.0;
  protected double zoomFactor = 50.0;
}
