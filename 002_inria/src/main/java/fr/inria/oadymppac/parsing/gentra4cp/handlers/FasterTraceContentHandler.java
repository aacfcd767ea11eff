/*
 * Connects a trace-level parser to sub-handlers for the header, provide, packet, breakpoint and
 * complement sections, and attaches listeners to the event classes those sub-handlers emit.
 * addDefaultListener registers the delegates and the root "gentra4cp" element. The other
 * add*Listener methods then register listeners, per event class, on the same handler instances
 * held in the fields. Event classes are loaded by name the first time they are needed and cached
 * in static fields shared by every instance. Most listener methods also forward the listener to
 * controlHandler, so packet and breakpoint content receives it as well.
 */
package fr.inria.oadymppac.parsing.gentra4cp.handlers;

import fr.inria.oadymppac.parsing.ContentHandler;
import fr.inria.oadymppac.parsing.event.EventListener;
import fr.inria.oadymppac.parsing.gentra4cp.ControlContentHandler;
import fr.inria.oadymppac.parsing.gentra4cp.HeadEventListener;
import fr.inria.oadymppac.parsing.gentra4cp.event.ProvideEventListener;
import fr.inria.oadymppac.parsing.info.ProvideInfo;

public class FasterTraceContentHandler extends FasterTopLevelContentHandler {
   /**
    * Receives the "header" element once addDefaultListener has run. It owns its own nested
    * ProvideContentHandler, which addProvidableListener and getHeadProvideInfo use instead of the
    * provideHandler field below.
    */
   HeadContentHandler headHandler = new HeadContentHandler();
   ProvideContentHandler provideHandler = new ProvideContentHandler();
   /**
    * A single instance is registered for both "packet" and "breakpoint", so listeners added to it
    * see events from both element kinds.
    */
   ControlContentHandler controlHandler = new ControlContentHandler();
   ComplementContentHandler complementHandler = new ComplementContentHandler();

   /**
    * Lazy caches of event classes. Each field stays null until the first method that needs the
    * class loads it with Class.forName. Later calls, on any instance, reuse the stored Class and
    * skip the name lookup.
    */
   static Class noneEventClass;
   static Class defaultDateEventClass;
   static Class defaultSourceEventClass;
   static Class defaultCreatorEventClass;
   static Class defaultContributorEventClass;
   static Class defaultDescriptionEventClass;
   static Class defaultRightsEventClass;
   static Class defaultSolverEventClass;
   static Class defaultParametersEventClass;
   static Class defaultChecksumEventClass;
   static Class defaultProvideEventClass;
   static Class defaultBreakPointEventClass;
   static Class defaultPacketEventClass;
   static Class defaultComplementEventClass;
   
   /**
    * Must run before parsing so the section names map to their handlers. The solver listener goes
    * to this handler's superclass, controlHandler and complementHandler, but not to headHandler or
    * provideHandler.
    */
   public void addDefaultListener(EventListener solverListener){
      addDelegateHandler("header", headHandler);
      addDelegateHandler("provide", provideHandler);
      addDelegateHandler("packet", controlHandler);
      addDelegateHandler("breakpoint", controlHandler);
      addDelegateHandler("complement", complementHandler);
      try {
         // Reuses the cached class when a previous call has already loaded it.
         Class eventClass = noneEventClass;
         if (eventClass == null){
            try {
               eventClass = Class.forName("fr.inria.oadymppac.parsing.event.NoneEvent");
            } catch (ClassNotFoundException e) {
               // Rethrown as an Error, not an Exception, so it is not caught by the catch
               // (Exception) block below and leaves the method.
               throw new NoClassDefFoundError(e.getMessage());
            }
            noneEventClass = eventClass;
         }
         // The outer catches handle the checked exceptions that addElement and addContextOffset
         // can raise.
         addElement("gentra4cp", eventClass);
         addContextOffset("gentra4cp");
      } catch (ClassNotFoundException e) {
         // Failures are only logged. Execution then reaches super.addDefaultListener and the
         // sub-handler registrations even if the root element was not registered.
         ContentHandler.logger.error("Impossible to find class of Event", e);

      } catch (InstantiationException e){
         ContentHandler.logger.error("Impossible to generate a new instance of Event", e);

      } catch (IllegalAccessException e){
         ContentHandler.logger.error("Illegal method call to generate a new instance of Event", e);

      } catch (Exception e){
         ContentHandler.logger.error("Undetermined Exception", e);

      }
      super.addDefaultListener(solverListener);
      controlHandler.addDefaultListener(solverListener);
      complementHandler.addDefaultListener(solverListener);
   }

   /**
    * Registers one listener on headHandler for nine header event classes: date, source, creator,
    * contributor, description, rights, solver, parameters and checksum. The identifier element
    * that HeadContentHandler declares gets no listener here. The listener is then handed to
    * controlHandler.
    */
   public void addHeadListener(HeadEventListener headListener){
      // Each local alias in this method refers to the same headHandler instance; the aliases
      // differ only in name.
      HeadContentHandler dateHandler =headHandler;
      Class dateClass = defaultDateEventClass;
      if (dateClass == null){
         try {
            dateClass = Class.forName("fr.inria.oadymppac.parsing.gentra4cp.DefaultDateEvent");
         } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
         }
         defaultDateEventClass = dateClass;
      }
      dateHandler.addListener(dateClass, headListener);

      HeadContentHandler sourceHandler = headHandler;
      Class sourceClass = defaultSourceEventClass;
      if (sourceClass == null){
         try {
            sourceClass = Class.forName("fr.inria.oadymppac.parsing.gentra4cp.DefaultSourceEvent");
         } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
         }
         defaultSourceEventClass = sourceClass;
      }
      sourceHandler.addListener(sourceClass, headListener);

      HeadContentHandler creatorHandler = headHandler;
      Class creatorClass = defaultCreatorEventClass;
      if (creatorClass == null){
         try {
            creatorClass = Class.forName("fr.inria.oadymppac.parsing.gentra4cp.DefaultCreatorEvent");
         } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
         }
         defaultCreatorEventClass = creatorClass;
      }
      creatorHandler.addListener(creatorClass, headListener);

      HeadContentHandler contributorHandler = headHandler;
      Class contributorClass = defaultContributorEventClass;
      if (contributorClass == null){
         try {
            contributorClass = Class.forName("fr.inria.oadymppac.parsing.gentra4cp.DefaultContributorEvent");
         } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
         }
         defaultContributorEventClass = contributorClass;
      }
      contributorHandler.addListener(contributorClass, headListener);

      HeadContentHandler descriptionHandler = headHandler;
      Class descriptionClass = defaultDescriptionEventClass;
      if (descriptionClass == null){
         try {
            descriptionClass = Class.forName("fr.inria.oadymppac.parsing.gentra4cp.DefaultDescriptionEvent");
         } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
         }
         defaultDescriptionEventClass = descriptionClass;
      }
      descriptionHandler.addListener(descriptionClass, headListener);

      HeadContentHandler rightsHandler = headHandler;
      Class rightsClass = defaultRightsEventClass;
      if (rightsClass == null){
         try {
            rightsClass = Class.forName("fr.inria.oadymppac.parsing.gentra4cp.DefaultRightsEvent");
         } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
         }
         defaultRightsEventClass = rightsClass;
      }
      rightsHandler.addListener(rightsClass, headListener);

      HeadContentHandler solverHandler = headHandler;
      Class solverClass = defaultSolverEventClass;
      if (solverClass == null){
         try {
            solverClass = Class.forName("fr.inria.oadymppac.parsing.gentra4cp.DefaultSolverEvent");
         } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
         }
         defaultSolverEventClass = solverClass;
      }
      solverHandler.addListener(solverClass, headListener);

      HeadContentHandler parametersHandler = headHandler;
      Class parametersClass = defaultParametersEventClass;
      if (parametersClass == null){
         try {
            parametersClass = Class.forName("fr.inria.oadymppac.parsing.gentra4cp.DefaultParametersEvent");
         } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
         }
         defaultParametersEventClass = parametersClass;
      }
      parametersHandler.addListener(parametersClass, headListener);

      HeadContentHandler checksumHandler = headHandler;
      Class checksumClass = defaultChecksumEventClass;
      if (checksumClass == null){
         try {
            checksumClass = Class.forName("fr.inria.oadymppac.parsing.gentra4cp.DefaultChecksumEvent");
         } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
         }
         defaultChecksumEventClass = checksumClass;
      }
      checksumHandler.addListener(checksumClass, headListener);

      // Also passes the header listener to the control handler, so header-type events met inside
      // packets reach it too.
      controlHandler.addHeadListener(headListener);
   }

   /**
    * Reads from the provide handler nested in the header, not from the top-level provideHandler
    * field.
    */
   public ProvideInfo getHeadProvideInfo(){
      return headHandler.getProvideInfo();
   }

   /**
    * Targets the provide handler inside the header. addProvidedListener below targets the
    * top-level "provide" section instead. Both use the same DefaultProvideEvent class and cache.
    */
   public void addProvidableListener(ProvideEventListener providableListener){
      ProvideContentHandler provide = headHandler.getProvide();

      Class eventClass = defaultProvideEventClass;
      if (eventClass == null){
         try {
            eventClass = Class.forName("fr.inria.oadymppac.parsing.gentra4cp.DefaultProvideEvent");
         } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
         }
         defaultProvideEventClass = eventClass;
      }
      provide.addListener(eventClass, providableListener);
      controlHandler.addProvidableListener(providableListener);
   }
   /**
    * Registers on the top-level "provide" delegate and forwards the listener to controlHandler
    * through a different method than addProvidableListener.
    */
   public void addProvidedListener(ProvideEventListener providedListener){
      // This local shadows the field with the same value; the field is read once here.
      ProvideContentHandler provideHandler = this.provideHandler;

      Class eventClass = defaultProvideEventClass;
      if (eventClass == null){
         try {
            eventClass = Class.forName("fr.inria.oadymppac.parsing.gentra4cp.DefaultProvideEvent");
         } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
         }
         defaultProvideEventClass = eventClass;
      }
      provideHandler.addListener(eventClass, providedListener);
      controlHandler.addProvidedListener(providedListener);
   }
   
   /**
    * Binds one listener to both the breakpoint and packet event classes on controlHandler. Unlike
    * the other add*Listener methods, nothing is forwarded elsewhere.
    */
   public void addControlListener(EventListener listener){
      ControlContentHandler breakPointHandler = this.controlHandler;
      Class breakPointClass = defaultBreakPointEventClass;
      if (breakPointClass == null){
         try {
            breakPointClass = Class.forName("fr.inria.oadymppac.parsing.gentra4cp.DefaultBreakPointEvent");
         } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
         }
         defaultBreakPointEventClass = breakPointClass;
      }
      breakPointHandler.addListener(breakPointClass, listener);

      ControlContentHandler packetHandler = controlHandler;
      Class packetClass = defaultPacketEventClass;
      if (packetClass == null){
         try {
            packetClass = Class.forName("fr.inria.oadymppac.parsing.gentra4cp.DefaultPacketEvent");
         } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
         }
         defaultPacketEventClass = packetClass;
      }
      packetHandler.addListener(packetClass, listener);
   }

   /**
    * Registers on the top-level complement delegate, then forwards the listener to controlHandler
    * so complement content inside packets is also observed.
    */
   public void addComplementListener(EventListener listener){
      ComplementContentHandler complementHandler = this.complementHandler;
      Class eventClass = defaultComplementEventClass;
      if (eventClass == null){
         try {
            eventClass = Class.forName("fr.inria.oadymppac.parsing.gentra4cp.DefaultComplementEvent");
         } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
         }
         defaultComplementEventClass = eventClass;
      }
      complementHandler.addListener(eventClass, listener);

      controlHandler.addComplementListener(listener);
   }

   /**
    * @return the complementHandler
    */
   public ComplementContentHandler getComplementHandler() {
      return complementHandler;
   }
   /**
    * @param complementHandler the complementHandler to set
    */
   public void setComplementHandler(ComplementContentHandler complementHandler) {
      // Only replaces the field. The instance already passed to addDelegateHandler by an earlier
      // addDefaultListener call is not re-registered here.
      this.complementHandler = complementHandler;
   }
   /**
    * @return the controlHandler
    */
   public ControlContentHandler getControlHandler() {
      return controlHandler;
   }
   /**
    * @param controlHandler the controlHandler to set
    */
   public void setControlHandler(ControlContentHandler controlHandler) {
      this.controlHandler = controlHandler;
   }
   /**
    * @return the headHandler
    */
   public HeadContentHandler getHeadHandler() {
      return headHandler;
   }
   /**
    * @param headHandler the headHandler to set
    */
   public void setHeadHandler(HeadContentHandler headHandler) {
      // Changes the handler that addHeadListener, getHeadProvideInfo and addProvidableListener use
      // from then on. Nothing is re-registered with addDelegateHandler.
      this.headHandler = headHandler;
   }
   /**
    * @return the provideHandler
    */
   public ProvideContentHandler getProvideHandler() {
      return provideHandler;
   }
   /**
    * @param provideHandler the provideHandler to set
    */
   public void setProvideHandler(ProvideContentHandler provideHandler) {
      this.provideHandler = provideHandler;
   }
}
