/*
 * Command-line example that unmarshals a D09B network schedule file with JAXB, turns it into a
 * ProjectFile, and prints its title, tasks, resources, assignments and relations as tab-separated
 * lines under headers.
 */
package net.sf.mpxj.uncefact.D09B;

import java.io.File;

import javax.xml.bind.JAXBContext;

import net.sf.mpxj.ProjectFile;
import net.sf.mpxj.Relation;
import net.sf.mpxj.Resource;
import net.sf.mpxj.ResourceAssignment;
import net.sf.mpxj.Task;
import net.sf.mpxj.uncefact.D09B.schema.NetworkScheduleType;

/**
 * Example: reads a D09B network schedule XML file given on the command line and prints the project.
 */
public final class D09BReaderExample
{
   public static void main(String[] args) throws Exception
   {
      // The file path must be the first argument; with no arguments, args[0] throws
      // ArrayIndexOutOfBoundsException before anything is printed.
      Object networkSchedule = JAXBContext.newInstance(NetworkScheduleType.class).createUnmarshaller().unmarshal(new File(args[0]));
      // The JAXB root object is passed to the reader as is, and the returned ProjectFile supplies
      // everything printed below.
      ProjectFile project = new MSPDIReader().read(new ProjectFile(), networkSchedule);

      System.out.println("Project: " + project.getProjectHeader().getProjectTitle());
      System.out.println("Tasks (ID, name, start, finish, duration, % complete, outline level):");
      for (Task task : project.getAllTasks())
      {
         System.out.println("  " + task.getID() + "\t" + task.getName() + "\t" + task.getStart() + "\t" + task.getFinish() + "\t" + task.getDuration() + "\t" + task.getPercentageComplete() + "\t" + task.getOutlineLevel());
      }
      System.out.println("Resources (ID, name):");
      for (Resource resource : project.getAllResources())
      {
         System.out.println("  " + resource.getID() + "\t" + resource.getName());
      }
      System.out.println("Assignments (task, resource, work):");
      for (ResourceAssignment assignment : project.getAllResourceAssignments())
      {
         System.out.println("  " + assignment.getTask().getName() + "\t" + assignment.getResource().getName() + "\t" + assignment.getWork());
      }
      System.out.println("Relations (predecessor, successor, type, lag):");
      for (Task task : project.getAllTasks())
      {
         // Tasks whose predecessor list is null are skipped, so relation lines come only from
         // tasks that have such a list.
         if (task.getPredecessors() != null)
         {
            for (Relation relation : task.getPredecessors())
            {
               // The target task is printed first as the predecessor and the source task second as
               // the successor, matching the header above.
               System.out.println("  " + relation.getTargetTask().getName() + "\t" + relation.getSourceTask().getName() + "\t" + relation.getType() + "\t" + relation.getLag());
            }
         }
      }
   }
}
