/*
 * Parses the header section of a trace. The constructor binds ten child element names (date,
 * source, creator, contributor, description, identifier, rights, solver, parameters, checksum) to
 * event classes, then delegates "provide" to a nested ProvideContentHandler. Event classes are
 * loaded by name on first use and cached in static fields. All provide-info reads and writes are
 * forwarded to the nested handler, so the header's provide data lives there.
 */
package fr.inria.oadymppac.parsing.gentra4cp.handlers;

import fr.inria.oadymppac.parsing.ContentHandler;
import fr.inria.oadymppac.parsing.ContentHandlerImpl;
import fr.inria.oadymppac.parsing.DefaultElementHandler;
import fr.inria.oadymppac.parsing.event.DefaultEventListenerManager;
import fr.inria.oadymppac.parsing.event.ElementEventHandler;
import fr.inria.oadymppac.parsing.event.EventListenerManager;
import fr.inria.oadymppac.parsing.gentra4cp.DefaultChecksumEvent;
import fr.inria.oadymppac.parsing.gentra4cp.DefaultContributorEvent;
import fr.inria.oadymppac.parsing.gentra4cp.DefaultCreatorEvent;
import fr.inria.oadymppac.parsing.gentra4cp.DefaultDateEvent;
import fr.inria.oadymppac.parsing.gentra4cp.DefaultDescriptionEvent;
import fr.inria.oadymppac.parsing.gentra4cp.DefaultIdentifierEvent;
import fr.inria.oadymppac.parsing.gentra4cp.DefaultParametersEvent;
import fr.inria.oadymppac.parsing.gentra4cp.DefaultRightsEvent;
import fr.inria.oadymppac.parsing.gentra4cp.DefaultSolverEvent;
import fr.inria.oadymppac.parsing.gentra4cp.DefaultSourceEvent;
import fr.inria.oadymppac.parsing.info.ProvideInfo;
import fr.inria.oadymppac.parsing.info.ProvideInfoHandler;

public class HeadContentHandler extends ContentHandlerImpl implements ProvideInfoHandler {
   /**
    * Set by the field initializer, which runs before the constructor body, so it is already
    * non-null when the constructor passes it to addDelegateHandler.
    */
   protected ProvideContentHandler provide = new ProvideContentHandler();
   /**
    * These caches are separate from the same-named static fields in FasterTraceContentHandler, so
    * each class loads the event classes once on its own.
    */
   static Class defaultDateEventClass;
   static Class defaultSourceEventClass;
   static Class defaultCreatorEventClass;
   static Class defaultContributorEventClass;
   static Class defaultDescriptionEventClass;
   static Class defaultIdentifierEventClass;
   static Class defaultRightsEventClass;
   static Class defaultSolverEventClass;
   static Class defaultParametersEventClass;
   static Class defaultChecksumEventClass;

   /**
    * Registration runs in a fixed order inside one try block. If any addElement throws a checked
    * exception, the error is logged and the rest is skipped, including the "provide" delegate. The
    * object is still constructed, with only the elements registered before the failure.
    */
   public HeadContentHandler() {
      try {
         Class dateClass = defaultDateEventClass;
         if (dateClass == null){
            try {
               dateClass = Class.forName("fr.inria.oadymppac.parsing.gentra4cp.DefaultDateEvent");
            } catch (ClassNotFoundException e) {
               // An Error is not matched by the catch clauses at the end of the constructor, so a
               // missing event class makes construction itself fail instead of being logged.
               throw new NoClassDefFoundError(e.getMessage());
            }
            defaultDateEventClass = dateClass;
         }
         // addElement returns an object that is cast to the event type. The catch clauses at the
         // end show that addElement can throw InstantiationException or IllegalAccessException.
         DefaultDateEvent date = (DefaultDateEvent) addElement("date", dateClass);
         Class sourceClass = defaultSourceEventClass;
         if (sourceClass == null){
            try {
               sourceClass = Class.forName("fr.inria.oadymppac.parsing.gentra4cp.DefaultSourceEvent");
            } catch (ClassNotFoundException e) {
               throw new NoClassDefFoundError(e.getMessage());
            }
            defaultSourceEventClass = sourceClass;
         }
         DefaultSourceEvent source = (DefaultSourceEvent) addElement("source", sourceClass);
         Class creatorClass = defaultCreatorEventClass;
         if (creatorClass == null){
            try {
               creatorClass = Class.forName("fr.inria.oadymppac.parsing.gentra4cp.DefaultCreatorEvent");
            } catch (ClassNotFoundException e) {
               throw new NoClassDefFoundError(e.getMessage());
            }
            defaultCreatorEventClass = creatorClass;
         }
         DefaultCreatorEvent creator = (DefaultCreatorEvent) addElement("creator", creatorClass);
         Class contributorClass = defaultContributorEventClass;
         if (contributorClass == null){
            try {
               contributorClass = Class.forName("fr.inria.oadymppac.parsing.gentra4cp.DefaultContributorEvent");
            } catch (ClassNotFoundException e) {
               throw new NoClassDefFoundError(e.getMessage());
            }
            defaultContributorEventClass = contributorClass;
         }
         DefaultContributorEvent contributor = (DefaultContributorEvent) addElement("contributor", contributorClass);
         Class descriptionClass = defaultDescriptionEventClass;
         if (descriptionClass == null){
            try {
               descriptionClass = Class.forName("fr.inria.oadymppac.parsing.gentra4cp.DefaultDescriptionEvent");
            } catch (ClassNotFoundException e) {
               throw new NoClassDefFoundError(e.getMessage());
            }
            defaultDescriptionEventClass = descriptionClass;
         }
         DefaultDescriptionEvent description = (DefaultDescriptionEvent) addElement("description", descriptionClass);
         Class identifierClass = defaultIdentifierEventClass;
         if (identifierClass == null){
            try {
               identifierClass = Class.forName("fr.inria.oadymppac.parsing.gentra4cp.DefaultIdentifierEvent");
            } catch (ClassNotFoundException e) {
               throw new NoClassDefFoundError(e.getMessage());
            }
            defaultIdentifierEventClass = identifierClass;
         }
         DefaultIdentifierEvent identifier = (DefaultIdentifierEvent) addElement("identifier", identifierClass);
         Class rightsClass = defaultRightsEventClass;
         if (rightsClass == null){
            try {
               rightsClass = Class.forName("fr.inria.oadymppac.parsing.gentra4cp.DefaultRightsEvent");
            } catch (ClassNotFoundException e) {
               throw new NoClassDefFoundError(e.getMessage());
            }
            defaultRightsEventClass = rightsClass;
         }
         DefaultRightsEvent rights = (DefaultRightsEvent) addElement("rights", rightsClass);
         Class solverClass = defaultSolverEventClass;
         if (solverClass == null){
            try {
               solverClass = Class.forName("fr.inria.oadymppac.parsing.gentra4cp.DefaultSolverEvent");
            } catch (ClassNotFoundException e) {
               throw new NoClassDefFoundError(e.getMessage());
            }
            defaultSolverEventClass = solverClass;
         }
         DefaultSolverEvent solver = (DefaultSolverEvent) addElement("solver", solverClass);
         Class parametersClass = defaultParametersEventClass;
         if (parametersClass == null){
            try {
               parametersClass = Class.forName("fr.inria.oadymppac.parsing.gentra4cp.DefaultParametersEvent");
            } catch (ClassNotFoundException e) {
               throw new NoClassDefFoundError(e.getMessage());
            }
            defaultParametersEventClass = parametersClass;
         }
         DefaultParametersEvent parameters = (DefaultParametersEvent) addElement("parameters", parametersClass);
         Class checksumClass = defaultChecksumEventClass;
         if (checksumClass == null){
            try {
               checksumClass = Class.forName("fr.inria.oadymppac.parsing.gentra4cp.DefaultChecksumEvent");
            } catch (ClassNotFoundException e) {
               throw new NoClassDefFoundError(e.getMessage());
            }
            defaultChecksumEventClass = checksumClass;
         }
         DefaultChecksumEvent checksum = (DefaultChecksumEvent) addElement("checksum", checksumClass);
         // Registered last, so this delegate is present only if all ten element registrations
         // above succeeded.
         addDelegateHandler("provide", provide);
      } catch (ClassNotFoundException e) {
         ContentHandler.logger.error("Impossible to find class of Event", e);

      } catch (InstantiationException e){
         ContentHandler.logger.error("Impossible to generate a new instance of Event", e);
      } catch (IllegalAccessException e){
         ContentHandler.logger.error("Illegal method call to generate a new instance of Event", e);

      }
   }

   /**
    * Builds a new DefaultElementHandler bound to this handler on each call; no instance is cached.
    */
   public ElementEventHandler buildElementHandler() {
      return new DefaultElementHandler(this);
   }

   /**
    * Also returns a fresh manager on every call.
    */
   public EventListenerManager buildListenerManager() {
      return new DefaultEventListenerManager();
   }
   /**
    * The header creates no provide info of its own; it relies entirely on the nested provide
    * handler.
    */
   public ProvideInfo buildProvideInfo(){
      return provide.buildProvideInfo();
   }

   public ProvideInfo getProvideInfo() {
      return provide.getProvideInfo();
   }

   /**
    * Stores the info in the nested handler, so a later getProvideInfo returns whatever that
    * handler keeps.
    */
   public void setProvideInfo(ProvideInfo info) {
      provide.setProvideInfo(info);
   }

   /**
    * @return the provide
    */
   public ProvideContentHandler getProvide() {
      return provide;
   }
   /**
    * @param provide the provide to set
    */
   public void setProvide(ProvideContentHandler provide) {
      // Only swaps the field used by the provide-info methods and getProvide. The instance
      // registered by the constructor with addDelegateHandler is not replaced there.
      this.provide = provide;
   }

}
