/*
 * Holds the header of a schedule report: description, creation time, two codes, the effective
 * period and the owning party. Each part is a single optional element that JAXB writes into its
 * field, so any getter may return null.
 */
package net.sf.mpxj.uncefact.D09B.schema;

import java.util.Calendar;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * <p>Java class for ScheduleReportDocumentType complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ScheduleReportDocumentType", propOrder = {
   "description",
   "creationDateTime",
   "securityTypeCode",
   "scheduleTypeCode",
   "effectiveBasePeriod",
   "ownerProjectParty"
})
public class ScheduleReportDocumentType
{

   @XmlElement(name = "Description")
   protected TextType description;
   // The timestamp is read as a string and turned into a Calendar by the adapter named here;
   // ScheduleTaskTimingConstraintType uses the same adapter for its limit time.
   @XmlElement(name = "CreationDateTime", type = String.class)
   @XmlJavaTypeAdapter(Adapter1 .class)
   protected Calendar creationDateTime;
   // Security and schedule codes share CodeType, so only the field tells them apart.
   @XmlElement(name = "SecurityTypeCode")
   protected CodeType securityTypeCode;
   @XmlElement(name = "ScheduleTypeCode")
   protected CodeType scheduleTypeCode;
   @XmlElement(name = "EffectiveBasePeriod")
   protected BasePeriodType effectiveBasePeriod;
   @XmlElement(name = "OwnerProjectParty")
   protected ProjectPartyType ownerProjectParty;

   public TextType getDescription()
   {
      return description;
   }

   public Calendar getCreationDateTime()
   {
      return creationDateTime;
   }

   public CodeType getSecurityTypeCode()
   {
      return securityTypeCode;
   }

   public CodeType getScheduleTypeCode()
   {
      return scheduleTypeCode;
   }

   public BasePeriodType getEffectiveBasePeriod()
   {
      return effectiveBasePeriod;
   }

   public ProjectPartyType getOwnerProjectParty()
   {
      return ownerProjectParty;
   }

}
